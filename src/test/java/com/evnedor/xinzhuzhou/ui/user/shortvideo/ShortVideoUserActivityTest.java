/*
 * Checks the uploader page reached from a short video. The test seeds 11 videos for a second user,
 * opens the short-video tab, taps the first item and then the uploader icon. It compares the
 * header texts, the first page of 10 titles and the full list after load more with that user's
 * rows in server order, then opens the share dialog from the menu.
 */
package com.evnedor.xinzhuzhou.ui.user.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evnedor.xinzhuzhou.ui.video.VideoTestBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoUserActivityTest extends VideoTestBase {
    /**
     * GUID of the uploader whose page is checked; the seeded rows carry it, and the expected
     * titles are filtered by it.
     */
    private static final String USER2 = "6f1c2a9e-0002-4a5b-9c3d-000000000002";

    @Test
    public void uploaderShowsWithTheirVideosInPagesAndShares() throws Exception {
        // Inserts the names 湘江0 to 湘江10, so this user has at least 11 videos and the list needs a
        // second page.
        add("videos", 11, "VideoName", "湘江", "ChannelID", "2", "UserGUID", USER2, "SubmitAdminID", "0");
        Device device = start();
        device.run("click TabLayout 3");
        device.run("click RecyclerView 0");
        device.run("click usercenter_usericon");
        assertTrue(Device.texts(screen(device)).containsAll(Arrays.asList("湘江边的风", "14")));
        List<String> videos = column("VideoName", "videos", "UserGUID", USER2);
        assertEquals(videos.subList(0, 10), shown(device.find("RecyclerView"), "getVideoName"));
        // autoLoadmore returns true once a load has started; the settle lets the second page
        // arrive before the list is read again.
        assertTrue(((SmartRefreshLayout) device.find("SmartRefreshLayout")).autoLoadmore());
        device.settle(800);
        assertEquals(videos, shown(device.find("RecyclerView"), "getVideoName"));

        // describe lists any open dialog, so the menu's share dialog is found by its title text.
        device.run("click iv_menu");
        assertTrue(device.describe().contains("dialog: [分享到"));
    }
}
