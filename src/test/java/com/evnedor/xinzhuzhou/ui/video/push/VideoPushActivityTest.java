/*
 * Checks publishing a short video. A logged-in user picks a channel, types a title and an intro,
 * and gets a file back from the picker through Robolectric's result shadow. Publishing uploads the
 * file and stores a row with the intro, channel and user, and the video then heads its channel
 * list and the user page. The other two tests make publishing refuse on a missing channel list,
 * title or video, and check that the videos table keeps its 9 rows.
 */
package com.evnedor.xinzhuzhou.ui.video.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evnedor.xinzhuzhou.ui.video.VideoTestBase;
import com.flyco.tablayout.SlidingTabLayout;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoPushActivityTest extends VideoTestBase {

    @Test
    public void pickedVideoIsUploadedPublishedAndShownInItsChannelAndUserVideos() throws Exception {
        Device device = start();
        login(device);
        device.run("click TabLayout 3");
        device.run("click ipublish_image_publish");
        VideoPushActivity push = (VideoPushActivity) device.current();
        // Spinner position 1 is saved as ChannelID "2", as the row check below asserts; that is
        // also the channel of the 生活 tab tapped later.
        push.mTitleSpinner.setSelection(1);
        device.run("type text_title 我的新视频");
        device.run("type text_content 株洲的清晨很美");
        device.run("click btn_video");
        // A 2048-byte file in the activity's cache dir; its name is what the server's upload check
        // looks for.
        File file = new File(push.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        // btn_video started an activity for result; handing that intent back with RESULT_OK and
        // the file's URI acts as the user's pick.
        shadowOf(push).receiveResult(shadowOf(push).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        push.toolbar().getRightLayout().performClick();
        device.settle(1500);
        // The longer settle covers both the upload and the publish call before the success message
        // is looked for.
        assertTrue(device.describe().contains("发布成功，请等待管理员审核。"));
        assertTrue(mServer.hasUpload("clip.mp4"));
        Map<String, Object> video = mServer.data().find("videos", "VideoName", "我的新视频");
        assertEquals(Arrays.asList("株洲的清晨很美", "2", USER1),
                Arrays.asList(video.get("VideoIntro"), video.get("ChannelID"), video.get("UserGUID")));

        // The success message sits in a dialog, so its 确定 button is searched in the dialog's
        // window, not the screen.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        device.settle(800);
        assertTrue(clickText(first(screen(device), SlidingTabLayout.class), "生活"));
        device.settle(1500);
        assertEquals("我的新视频", shown(device.find("RecyclerView"), "getVideoName").get(0));
        // Opens the user page by route with USER1's GUID, so the new video must also lead that
        // user's list.
        device.run("open /app/user/shortvideo UserGUID=" + USER1 + " SubmitAdminID=0");
        assertEquals("我的新视频", shown(device.find("RecyclerView"), "getVideoName").get(0));
    }

    @Test
    public void publishBeforeTheChannelsHaveComeAsksForAChannel() throws Exception {
        Device device = start();
        login(device);
        // The server is held while publishing, so the channel list has not come when publish is
        // pressed. It is released in finally so that the table check after it runs on a free
        // server even if an assertion fails.
        mServer.hold(true);
        try {
            device.run("open /app/video/push");
            VideoPushActivity push = (VideoPushActivity) device.current();
            device.run("type text_title 我的新视频");
            device.run("type text_content 株洲的清晨很美");
            device.run("click btn_video");
            File file = new File(push.getCacheDir(), "clip.mp4");
            // An empty file is enough here, since the missing channel is refused before anything
            // is sent.
            new FileOutputStream(file).close();
            shadowOf(push).receiveResult(shadowOf(push).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            push.toolbar().getRightLayout().performClick();
            device.settle(800);
            assertTrue(device.describe().contains("请选择频道！"));
        } finally {
            mServer.hold(false);
        }
        assertEquals(9, mServer.data().table("videos").size());
    }

    @Test
    public void missingTitleOrVideoIsRefused() {
        Device device = start();
        login(device);
        device.run("open /app/video/push");
        VideoPushActivity push = (VideoPushActivity) device.current();
        // Publishing with nothing filled in is refused on the title first; the video check only
        // comes once a title is typed.
        push.toolbar().getRightLayout().performClick();
        device.settle(800);
        assertTrue(device.describe().contains("请输入视频标题！"));
        device.run("type text_title 我的新视频");
        device.run("type text_content 株洲的清晨很美");
        device.settle(500);
        push.toolbar().getRightLayout().performClick();
        device.settle(800);
        assertTrue(device.describe().contains("请选择视频！"));
        // Neither refusal inserted a row.
        assertEquals(9, mServer.data().table("videos").size());
    }
}
