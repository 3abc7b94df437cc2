/*
 * Checks the home screen built at start: the five tab titles in order, and one fragment per tab
 * with only one of them visible. It also checks the back-press rule, where the first press shows a
 * toast and keeps the activity, and the second press finishes it.
 */
package com.evnedor.xinzhuzhou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsFiveTabsEachWithItsFragment() {
        Device device = Device.start();
        HomeActivity home = (HomeActivity) device.current();
        CommonTabLayout tabs = home.mTabLayout;
        String[] titles = new String[5];
        for (int i = 0; i < 5; i++) {
            titles[i] = tabs.getTitleView(i).getText().toString();
        }
        assertEquals(Arrays.asList("新闻", "直播", "联合体", "短视频", "我的"), Arrays.asList(titles));
        // There are five fragments but exactly one is shown, so the tabs are added and hidden
        // rather than replaced.
        assertEquals(5, home.getSupportFragmentManager().getFragments().size());
        int shown = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            shown += fragment.isHidden() ? 0 : 1;
        }
        assertEquals(1, shown);
    }

    @Test
    public void backOnceWarnsAndTwiceWithinASecondExits() {
        Device device = Device.start();
        HomeActivity home = (HomeActivity) device.current();
        // Clearing earlier toasts makes the latest-toast check read the one raised by this press.
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // This press comes right after the first, with no settle in between.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
