/*
 * Checks the video detail screen reached from the short-video list. It opens at the tapped video
 * with that video's URL in the player, a fling moves to the next one, and sharing raises the
 * server's share count. A like is stored and shown as disabled after a fresh start, and logged-out
 * actions open login instead of sending. Comments are refused when empty and listed newest first,
 * 10 per page.
 */
package com.evnedor.xinzhuzhou.ui.video.videodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evnedor.android.library.account.ui.login.LoginActivity;
import com.evnedor.android.library.video.ui.player.DTVedioPlayer;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.video.VideoTestBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Device;
import server.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest extends VideoTestBase {

    @Test
    public void opensAtTappedVideoSwipesToTheNextAndSharesIt() {
        Device device = start();
        device.run("click TabLayout 3");
        // Item 1 opens the video with ID 2, so both the texts and the player's single URL must be
        // that video's.
        device.run("click RecyclerView 1");
        assertTrue(Device.texts(screen(device)).contains("炎陵黄桃开摘啦"));
        assertEquals(Collections.singletonList(url("2")), first(screen(device), DTVedioPlayer.class).getUrls());

        ((RecyclerView) device.find("RecyclerView")).fling(0, 8000);
        // The fling above swipes the detail list on to the next video; the long settle lets it
        // stop and load before the checks.
        device.settle(3000);
        assertTrue(Device.texts(screen(device)).contains("攸县香干制作"));
        assertEquals(Collections.singletonList(url("3")), first(screen(device), DTVedioPlayer.class).getUrls());

        device.run("click iv_share");
        // Choosing 微信 in the share dialog is what reaches the server; ShareNum then reads 13.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信"));
        device.settle(800);
        assertEquals("13", video("3", "ShareNum"));
    }

    @Test
    public void likeIsSentKeptAndShownLikedAfterRestart() {
        Device device = start();
        login(device);
        device.run("click TabLayout 3");
        device.run("click RecyclerView 0");
        device.run("click dianzan");
        // The like reaches the server at once: GoodPoint goes from 25, the value the logged-out
        // test still sees, to 26.
        assertEquals("26", video("1", "GoodPoint"));
        assertTrue(Device.texts(screen(device)).contains("26"));

        // A second Device.start against the same server, so the liked state seen next must come
        // from stored data.
        device = start();
        device.run("click TabLayout 3");
        RecyclerView list = (RecyclerView) device.find("RecyclerView");
        // In the list, the liked first item's iv_collect is disabled while the second, not liked,
        // stays enabled.
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_collect).isEnabled());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_collect).isEnabled());
        device.run("click RecyclerView 0");
        assertFalse(device.find("dianzan").isEnabled());
    }

    @Test
    public void loggedOutLikeCommentAndPublishOpenLoginAndSendNothing() {
        Device device = start();
        device.run("click TabLayout 3");
        device.run("click ipublish_image_publish");
        assertTrue(device.current() instanceof LoginActivity);
        // back leaves the login screen so the next action starts from the short-video screens
        // again.
        device.run("back");
        device.run("click RecyclerView 0");
        device.run("click dianzan");
        assertTrue(device.current() instanceof LoginActivity);
        device.run("back");
        device.run("click action_bar_edittext");
        assertTrue(device.current() instanceof LoginActivity);
        // None of the three actions reached the server, so the count is unchanged.
        assertEquals("25", video("1", "GoodPoint"));
    }

    @Test
    public void emptyCommentIsNotSentAndOneSentShowsFirstInThePagedComments() throws Exception {
        // 11 comments on video 1 by USER1 join the seeded ones; with 15 in the table after the
        // empty send, one more row would mean the empty comment went out.
        add("videoComments", 11, "CommentContent", "评论", "VideoID", "1", "UserGUID", USER1);
        Device device = start();
        login(device);
        device.run("click TabLayout 3");
        device.run("click RecyclerView 0");
        device.run("click action_bar_edittext");
        // The dialog view from this first open is reused below, so the second open must show the
        // same dialog window.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(clickText(dialog, "发送"));
        device.settle(800);
        assertEquals(15, mServer.data().table("videoComments").size());

        device.run("click action_bar_edittext");
        first(dialog, EditText.class).setText("风光真美");
        assertTrue(clickText(dialog, "发送"));
        device.settle(800);
        assertTrue(device.describe().contains("toast: 评论成功"));

        device.run("click iv_coment");
        // The server lists the new comment first; the screen must show the first 10, then all of
        // them after one load more.
        List<String> comments = column("CommentContent", "videoComments", "VideoID", "1");
        assertEquals("风光真美", comments.get(0));
        assertEquals(comments.subList(0, 10), shown(device.find("RecyclerView"), "getCommentContent"));
        assertTrue(((SmartRefreshLayout) device.find("SmartRefreshLayout")).autoLoadmore());
        device.settle(800);
        assertEquals(comments, shown(device.find("RecyclerView"), "getCommentContent"));
    }

    private String video(String id, String field) {
        return Data.str(mServer.data().find("videos", "ID", id), field);
    }

    private String url(String id) {
        // Stored URLs hold a {base} marker; replacing it with this server's URL gives the address
        // the player is expected to hold.
        return video(id, "VideoUrl").replace("{base}", mServer.url());
    }
}
