/*
 * Opens home tab 2, which hosts a web view, and follows one link and then back again. The shadow
 * web view records no history, so the test pushes entries itself; the back button shows only while
 * the page has somewhere to go back to. shared opens the share menu and reads, through a private
 * field, the URL it would share.
 */
package com.evnedor.xinzhuzhou.ui.consortium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.umeng.socialize.media.UMWeb;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static com.evnedor.xinzhuzhou.ui.baoliao.module.CircleModuleActivityTest.webView;

/** The consortium tab: its page, back in the page's history, and sharing the page shown. */
@RunWith(RobolectricTestRunner.class)
public class ConsortiumFragmentTest {

    private static String shared(Device device) throws Exception {
        device.run("click btn_share");
        // mWeb is private in ShareMenu, so reflection is used to read the UMWeb built for the
        // latest share.
        Field web = ShareMenu.class.getDeclaredField("mWeb");
        web.setAccessible(true);
        ShareMenu menu = (ShareMenu) ShadowDialog.getLatestDialog();
        // The menu is dismissed before returning, so the next call finds a fresh latest dialog.
        menu.dismiss();
        return ((UMWeb) web.get(menu)).toUrl();
    }

    @Test
    public void pageLoadsBackGoesBackInItsHistoryAndShareSharesThePageShown() throws Exception {
        String entry = "http://u.consortium.example/";
        String link = entry + "news/1.html";
        Device device = Device.start();
        device.run("click TabLayout 2");
        WebView page = webView(device.find("layout_webview"));
        assertEquals(entry, shadowOf(page).getLastLoadedUrl());
        assertFalse(device.find("iv_back").isShown());

        // Robolectric's web view keeps no history: the test records the pages as the engine would.
        shadowOf(page).pushEntryToHistory(entry);
        // Returning false leaves a link inside the page to the web view itself.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        shadowOf(page).pushEntryToHistory(link);
        assertTrue(device.find("iv_back").isShown());
        assertEquals(link, shared(device));

        device.run("click iv_back");
        assertEquals(entry, page.getUrl());
        assertFalse(device.find("iv_back").isShown());
        assertEquals(entry, shared(device));
        // With no page history left, back reaches the home screen's exit rule and shows its toast.
        device.run("back");
        assertTrue(device.describe().contains("toast: 再按一次退出程序"));
    }
}
