/*
 * Tests the news first page against the test server. The @Before method starts a fresh server and
 * app, opens the page, and keeps every shown RecyclerView in mLists, outermost first, so tests
 * pick sections by index. Taps are followed by shownAndBack, which waits, records the current
 * screen's class name and goes back. Other tests cover the third list's batch change, an empty
 * batch answer, and liking a report.
 */
package com.evnedor.xinzhuzhou.ui.news.first;

import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.all;
import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.news.NewsScreens;
import com.evnedor.xinzhuzhou.ui.news.first.component.BaoliaoComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import host.Device;
import server.BackendServer;
import server.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class NewsFirstFramentTest {
    private BackendServer mServer;
    private Device mDevice;
    private List<RecyclerView> mLists;

    @Before
    public void open() throws Exception {
        mServer = NewsScreens.serve();
        mDevice = NewsScreens.start(mServer);
        mDevice.run("open /app/news/first");
        mLists = all(mDevice, RecyclerView.class);
    }

    @Test
    public void sectionsShowTheServersDataEachItemOpensItsTargetAndPullingDownReloads() throws Exception {
        // There is one getter per section, in the order of mLists. The first three lists hold news
        // titles and the other three read other model fields.
        String[] getters = {"getTitle", "getTitle", "getTitle", "getLiveChannelName", "getVideoName", "getVodName"};
        List<String> firsts = new ArrayList<>();
        for (int i = 0; i < getters.length; i++) {
            firsts.add(rows(mLists.get(i), getters[i]).get(0));
            mLists.get(i).findViewHolderForAdapterPosition(0).itemView.performClick();
            // firsts alternates each section's first row with the screen its first item opens, and
            // the expected list pairs them the same way.
            firsts.add(shownAndBack());
        }
        // The banner's pages are ImageViews. The first one that has a click listener and whose
        // performClick returns true is tapped, and the loop stops there.
        for (ImageView page : all(all(mDevice, Banner.class).get(0), ImageView.class)) {
            if (page.hasOnClickListeners() && page.performClick()) {
                break;
            }
        }
        firsts.add(shownAndBack());
        mDevice.find("btn_more").performClick();
        firsts.add(shownAndBack());
        mDevice.find("iv_click").performClick();
        firsts.add(shownAndBack());
        assertEquals(Arrays.asList("株洲市召开2019年重点项目建设推进会", "NewsDetailsNewActivity",
                "醴陵：瓷谷新区招商引资签约十个项目", "NewsDetailsNewActivity", "市民服务中心新增二十项“一次办”事项",
                "NewsDetailsNewActivity", "株洲新闻综合", "LiveMainActivity", "湘江风光带晨跑", "VideoDetailActivity",
                "株洲新闻联播", "VodListActivity", "NewsDetailsNewActivity", "LoadMoreActivity", "NewsDetailsNewActivity"), firsts);

        // A ChID 1, NewsType 1 row is inserted after the first load. It is expected at the top of
        // the first list once the pull-down refresh runs.
        mServer.data().insert("news", Data.row("ResourceGUID", "news-new", "ChID", "1", "NewsType", "1", "Title", "新头条"));
        ((SmartRefreshLayout) mDevice.find("SmartRefreshLayout")).autoRefresh();
        mDevice.settle(800);
        assertEquals("新头条", rows(mLists.get(0), "getTitle").get(0));
    }

    @Test
    public void changeBatchShowsTheNextItemsAndStartsOverAfterTheLast() throws Exception {
        View change = mDevice.find("ll_hyh");
        change.performClick();
        mDevice.settle(800);
        // After one batch change the third list shows the next two items. After a second change it
        // holds four items again, starting from the first, so going past the last batch starts
        // over.
        assertEquals(Arrays.asList("石峰公园月季花展开幕", "株洲两条新建道路通车"), rows(mLists.get(2), "getTitle"));
        change.performClick();
        mDevice.settle(800);
        assertEquals(4, rows(mLists.get(2), "getTitle").size());
        assertEquals("市民服务中心新增二十项“一次办”事项", rows(mLists.get(2), "getTitle").get(0));
    }

    @Test
    public void changeBatchOfASectionTheServerHasEmptiedAsksOnceMoreFromTheStart() throws Exception {
        final AtomicInteger asked = new AtomicInteger();
        // Every GetMoreIndex2 request is answered with an empty MsgList and counted. One click
        // that ends in exactly two requests shows that an empty answer makes the page ask once
        // more from the start, and only once.
        mServer.onBase64("Interface/AppZSHHIndexAPI.ashx", "GetMoreIndex2", r -> {
            asked.incrementAndGet();
            return BackendServer.keyed("MsgList", new ArrayList<>());
        });
        mDevice.find("ll_hyh").performClick();
        mDevice.settle(1500);
        assertEquals(2, asked.get());
    }

    @Test
    public void reportLikeTappedAgainTakesTheLikeBack() {
        mDevice.run("open /app/account/login");
        for (String step : new String[]{"click tv_change", "type edit_phone 13800000001", "type edit_pwd 123456", "click btn_login"}) {
            mDevice.run(step);
        }
        for (Fragment fragment : ((FragmentActivity) mDevice.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFirstFrament) {
                ((NewsFirstFrament) fragment).mNewsFirstPresenter.getFirstNewsData();
            }
        }
        mDevice.settle(800);
        RecyclerView reports = all(all(mDevice, BaoliaoComponent.class).get(0), RecyclerView.class).get(0);
        // These are the key columns of the like row for report item 1 by the logged-in user. The
        // first tap must create the row, and the second, shown by the 已取消 toast, must remove it.
        String[] like = {"Kind", "revelations", "ItemID", "1", "UserGUID", "6f1c2a9e-0001-4a5b-9c3d-000000000001"};
        reports.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout_zan).performClick();
        mDevice.settle(800);
        assertNotNull(mServer.data().find("likes", like));
        reports.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout_zan).performClick();
        mDevice.settle(800);
        assertTrue(mDevice.describe().contains("toast: 已取消"));
        assertNull(mServer.data().find("likes", like));
    }

    private String shownAndBack() {
        mDevice.settle(800);
        String name = NewsScreens.screen(mDevice);
        mDevice.run("back");
        return name;
    }
}
