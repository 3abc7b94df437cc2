/*
 * Drives the modules screen through Device commands and checks where tapping a module leads.
 * clickModule finds one section's grid by its index under layout_container, clicks one item in it,
 * and waits before the test reads device.current(). One test checks a web module's title and
 * loaded URL. The other checks that one route module opens the weather screen while another opens
 * the login screen.
 */
package com.evnedor.xinzhuzhou.ui.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evnedor.android.library.modules.ui.web.ModulesWebActivity;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.weather.ui.WeatherActivity;
import com.evnedor.xinzhuzhou.ui.login.LoginNewActivity;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evnedor.xinzhuzhou.ui.baoliao.module.CircleModuleActivityTest.webView;

/** The service modules (服务): sections from the server; a module opens its page or screen. */
@RunWith(RobolectricTestRunner.class)
public class ModulesFragmentTest {

    /**
     * section is the child index under layout_container and item is the adapter position in that
     * child's grid. findViewHolderForAdapterPosition returns null for a row that is not laid out,
     * so an index past the shown items fails with a NullPointerException here.
     */
    private static void clickModule(Device device, int section, int item) {
        ViewGroup sections = (ViewGroup) device.find("layout_container");
        RecyclerView grid = (RecyclerView) ((ViewGroup) sections.getChildAt(section)).findViewById(com.evnedor.xinzhuzhou.R.id.RecyclerView);
        grid.findViewHolderForAdapterPosition(item).itemView.performClick();
        device.settle(800);
    }

    @Test
    public void aModuleOpensItsWebPage() {
        Device device = Device.start();
        device.run("open /app/modules");
        clickModule(device, 1, 0);
        ModulesWebActivity web = (ModulesWebActivity) device.current();
        assertEquals("实时路况", Device.texts(web.getWindow().getDecorView()).get(0));
        assertEquals(GlobalConfig.SHARE_URL + "page/实时路况", shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aRouteModuleOpensItsScreenAndALoginModuleAsksForLogin() {
        Device device = Device.start();
        device.run("open /app/modules");
        clickModule(device, 2, 0);
        assertEquals(WeatherActivity.class, device.current().getClass());
        device.run("back");
        clickModule(device, 2, 1);
        assertEquals(LoginNewActivity.class, device.current().getClass());
    }
}
