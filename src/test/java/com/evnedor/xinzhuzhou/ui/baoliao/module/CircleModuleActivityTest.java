/*
 * Opens the first circle module from the grid and checks its title and tab texts, the two videos
 * of its channel, and the URL each web tab loads. The second test first logs a user in through the
 * password mode. It then hands a login link to the apply tab's web client and checks that the link
 * is loaded again with that user's id appended. webView is public and static so other tests can
 * find the web view inside a fragment's view.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evnedor.android.library.resource.GlobalConfig;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A circle module (世界杯): its channel's videos, then its apply and vote pages. */
@RunWith(RobolectricTestRunner.class)
public class CircleModuleActivityTest {

    /**
     * Searches depth-first: it returns the view itself if it is a WebView, otherwise the first
     * WebView among the children in order. It returns null when none is found, or when a
     * non-WebView is not a ViewGroup.
     */
    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void videoTabListsTheChannelAndTheOtherTabsLoadApplyAndVote() {
        Device device = Device.start();
        device.run("open /app/baoliao");
        device.run("click FixGridView 0");
        CircleModuleActivity module = (CircleModuleActivity) device.current();
        assertTrue(Device.texts(module.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("世界杯", "视频", "报名", "投票", "世界杯观赛夜")));
        assertEquals(2, ((RecyclerView) device.find("RecyclerView")).getAdapter().getItemCount());
        // Tabs 1 and 2 are visited before the loop reads the views of fragments 1 and 2.
        device.run("click TabLayout 1");
        device.run("click TabLayout 2");
        String[] pages = {"AvtiveSign/ActiveSign.aspx?APP=1&ActiveID=109&UserGUID=",
                "VoteHtml/NewVoteInfo.aspx?APP=1&vid=101&UserGUID="};
        for (int i = 0; i < pages.length; i++) {
            Fragment tab = module.fragmentList.get(i + 1);
            // With no one logged in, both URLs end right after UserGUID=, with no value.
            assertEquals(GlobalConfig.SHARE_URL + pages[i], shadowOf(webView(tab.getView())).getLastLoadedUrl());
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aLoginLinkInThePageOpensWithTheLoggedInUsersId() {
        Device device = Device.start();
        for (String step : new String[]{"open /app/account/login", "click tv_change", "type edit_phone 13800000001",
                "type edit_pwd 123456", "click btn_login", "open /app/baoliao", "click FixGridView 0", "click TabLayout 1"}) {
            device.run(step);
        }
        WebView page = webView(((CircleModuleActivity) device.current()).fragmentList.get(1).getView());
        String login = GlobalConfig.SHARE_URL + "AvtiveSign/ActiveLogin.aspx?UserGUID=";
        // Returning true means the client handles the link itself. The reloaded URL then ends with
        // the id of the account that logged in above.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, login));
        assertEquals(login + "6f1c2a9e-0001-4a5b-9c3d-000000000001", shadowOf(page).getLastLoadedUrl());
    }
}
