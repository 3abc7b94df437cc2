/*
 * Checks the short-video tab: its channel tabs come from the server, and each tab holds its own
 * list fragment paged 10 at a time. A failed channel request shows a retry text, and tapping it
 * loads the tabs once the base URL points back at the server.
 */
package com.evnedor.xinzhuzhou.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.xinzhuzhou.ui.HomeActivity;
import com.lnr.android.base.framework.Framework;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortVIdeoFragmentTest extends VideoTestBase {

    @Test
    public void tabsComeFromGetChannelsAndEachChannelPagesByDtop() throws Exception {
        add("videos", 11, "VideoName", "生活", "ChannelID", "2", "UserGUID", USER1);
        Device device = start();
        device.run("click TabLayout 3");
        // The fourth fragment in the manager is the short-video tab opened by the click above; its
        // mTab and fragmentList fields are read directly.
        ShortVIdeoFragment tab = (ShortVIdeoFragment) ((HomeActivity) device.current()).getSupportFragmentManager()
                .getFragments().get(3);
        assertEquals(Arrays.asList("推荐", "新闻", "生活", "美食"), Device.texts(tab.mTab));
        // The first tab applies no channel filter, so its page matches the first 10 rows of the
        // whole videos table.
        assertEquals(column("VideoName", "videos").subList(0, 10), shown(list(tab, 0), "getVideoName"));

        assertTrue(clickText(tab.mTab, "生活"));
        device.settle(800);
        // The third tab is compared with the rows of ChannelID 2; the 11 added rows alone need a
        // second page.
        List<String> life = column("VideoName", "videos", "ChannelID", "2");
        assertEquals(life.subList(0, 10), shown(list(tab, 2), "getVideoName"));
        // The RecyclerView's parent is the page's SmartRefreshLayout, so load more is started on
        // it.
        assertTrue(((SmartRefreshLayout) list(tab, 2).getParent()).autoLoadmore());
        device.settle(800);
        assertEquals(life, shown(list(tab, 2), "getVideoName"));
    }

    @Test
    public void failedChannelsShowRetryAndRetryLoadsTheTabs() {
        Device device = start();
        // The base URL is switched to an address with nothing listening after start, so only the
        // screen opened next sees its channel request fail.
        Framework.getInstance().registeUrl("base", "http://127.0.0.1:1/");
        device.navigate(ARouter.getInstance().build("/app/shortvideo"));
        device.settle(800);
        assertTrue(Device.texts(screen(device)).contains("加载失败，点击重试"));

        // The server URL is restored before the retry tap, so the retry loads the tabs and the
        // first list.
        Framework.getInstance().registeUrl("base", mServer.url());
        assertTrue(clickText(screen(device), "加载失败，点击重试"));
        device.settle(800);
        assertTrue(Device.texts(screen(device)).containsAll(Arrays.asList("推荐", "新闻", "生活", "美食", "湘江风光带晨跑")));
    }

    /**
     * Finds one channel page's list as the first shown RecyclerView inside that fragment's view;
     * it gives null if the page has no shown list yet.
     */
    private static View list(ShortVIdeoFragment tab, int page) {
        return first(tab.fragmentList.get(page).getView(), RecyclerView.class);
    }
}
