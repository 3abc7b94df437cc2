/*
 * Opens news details either from the first-page list or by route with a model that holds only a
 * resource GUID. It then checks the HTML given to the WebView, and checks collecting, uncollecting
 * and sharing against the test server. The @Before method gives each test a fresh server and app,
 * and page() reads the data of the last loadDataWithBaseURL on the first shown WebView.
 */
package com.evnedor.xinzhuzhou.ui.news.detail;

import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.all;
import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.xinzhuzhou.ui.news.NewsScreens;

import host.Device;
import server.BackendServer;
import server.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailsNewActivityTest {
    private BackendServer mServer;
    private Device mDevice;

    @Before
    public void start() throws Exception {
        mServer = NewsScreens.serve();
        mDevice = NewsScreens.start(mServer);
    }

    @Test
    public void theItemsArticleShowsInEachTemplateAndCollectAsksALogin() {
        openFirstPageItem(0);
        // The expected HTML is matched as a fragment of the loaded page, so template text before
        // or after it does not matter. The item at position 0 renders into the template with the
        // time div.
        assertTrue(page().contains("<h1>株洲市召开2019年重点项目建设推进会</h1>\n<div class=\"time\">浏览量：1521"
                + "&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp2019/05/20 09:10:00</div>\n"
                + "<div class=\"content\"><p>全市重点项目建设推进会部署下一阶段工作。</p>"));
        mDevice.run("click btn_collect");
        assertEquals("LoginActivity", screen(mDevice));

        NewsListModel item = new NewsListModel();
        item.setResourceGUID("news-0003");
        // Only the resource GUID is set on the model, so the details screen must fetch the rest
        // itself. This article's HTML uses an info paragraph, which is a different template.
        mDevice.navigate(ARouter.getInstance().build("/app/news/detial").withSerializable("model", item));
        mDevice.settle(800);
        assertTrue(page().contains("<h1>株洲轨道交通装备产业再获大单</h1><p class=\"info\">新株洲&nbsp;&nbsp;2019/05/18 10:30:00</p>"));
    }

    @Test
    public void aCollectShowsInTheCollectsScreenUntilUncollectedAndSharesAreCounted() {
        // The test logs in first, since the first test shows that collecting while logged out
        // opens the login screen.
        for (String step : new String[]{"open /app/account/login", "click tv_change", "type edit_phone 13800000001",
                "type edit_pwd 123456", "click btn_login"}) {
            mDevice.run(step);
        }
        openFirstPageItem(1);
        mDevice.run("click btn_collect");
        assertEquals("已收藏", ((TextView) mDevice.find("text_collect")).getText().toString());
        mDevice.run("open /app/account/collect");
        assertTrue(Device.texts(mDevice.current().getWindow().getDecorView()).contains("[新闻] 神农城夜景灯光秀五一上演"));
        mDevice.run("back");
        mDevice.run("click btn_collect");
        assertEquals("收藏", ((TextView) mDevice.find("text_collect")).getText().toString());
        // After the second click the server holds no collect row for that news, so uncollecting
        // deletes the row.
        assertEquals(null, mServer.data().find("collects", "ResourceGUID", "news-0002"));

        mDevice.run("click btn_share");
        // The share dialog's first list holds the share targets. Tapping position 0 is expected to
        // raise the news row's ShareNum to 1.
        all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class).get(0)
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        mDevice.settle(800);
        assertEquals("1", Data.str(mServer.data().find("news", "ResourceGUID", "news-0002"), "ShareNum"));
    }

    private void openFirstPageItem(int position) {
        mDevice.run("open /app/news/first");
        all(mDevice, RecyclerView.class).get(0).findViewHolderForAdapterPosition(position).itemView.performClick();
        mDevice.settle(800);
    }

    private String page() {
        return shadowOf(all(mDevice, WebView.class).get(0)).getLastLoadDataWithBaseURL().data;
    }
}
