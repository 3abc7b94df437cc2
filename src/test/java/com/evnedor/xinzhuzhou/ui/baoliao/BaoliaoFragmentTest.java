/*
 * Drives the circle screen at /app/baoliao through Device commands. The first test checks the
 * banner's page count, the first page of ten reports, and the load-more that adds the rest. The
 * second maps each of the first five grid cells to the activity it opens. The third follows cell 2
 * to the education list, where load-more adds one item and the first row opens a video detail
 * screen. Each test starts its own Device.
 */
package com.evnedor.xinzhuzhou.ui.baoliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evnedor.android.library.video.ui.video.details.VideoListDetailsActivity;
import com.evnedor.xinzhuzhou.ui.baoliao.fuli.FuliActivity;
import com.evnedor.xinzhuzhou.ui.baoliao.jiaoyu.JiaoyuActivity;
import com.evnedor.xinzhuzhou.ui.baoliao.module.CircleModuleActivity;
import com.evnedor.xinzhuzhou.ui.news.detail.NewsDetailsNewActivity;
import com.lnr.android.base.framework.ui.control.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The circle (株洲圈): ad banner, report list, module grid; and the education videos it opens. */
@RunWith(RobolectricTestRunner.class)
public class BaoliaoFragmentTest {

    /**
     * The list is looked up again on each call, so counts read after a load come from the current
     * adapter.
     */
    private static RecyclerView.Adapter list(Device device) {
        return ((RecyclerView) device.find("RecyclerView")).getAdapter();
    }

    @Test
    public void circleShowsTheAdBannerAndPagesTheReports() {
        Device device = Device.start();
        device.run("open /app/baoliao");
        // The banner is the first child of layout_container, and its first child is the pager
        // whose adapter count is taken as the number of ads.
        Banner banner = (Banner) ((ViewGroup) device.find("layout_container")).getChildAt(0);
        assertTrue(banner.isShown());
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(10, list(device).getItemCount());
        SmartRefreshLayout refresh = (SmartRefreshLayout) device.find("SmartRefreshLayout");
        // Expected to return true here, starting the next page. After settling, the same call is
        // expected to return false, since no further page remains.
        assertTrue(refresh.autoLoadmore());
        device.settle(800);
        // 12 reports in the data, and those other tests published before the first
        assertTrue(list(device).getItemCount() >= 12);
        assertFalse(refresh.autoLoadmore());
        device.run("click layout_container 0");
        assertEquals(NewsDetailsNewActivity.class, device.current().getClass());
    }

    @Test
    public void eachGridModuleOpensItsScreen() {
        Device device = Device.start();
        device.run("open /app/baoliao");
        // Entries follow grid cells 0 to 4, so cells 0 and 1 both open the module screen.
        Class<?>[] screens = {CircleModuleActivity.class, CircleModuleActivity.class, JiaoyuActivity.class,
                WebActivity.class, FuliActivity.class};
        for (int i = 0; i < screens.length; i++) {
            device.run("click FixGridView " + i);
            assertEquals(screens[i], device.current().getClass());
            // Going back after each click returns to the grid, so the next index is clicked on the
            // same screen.
            device.run("back");
        }
    }

    @Test
    public void educationVideosPageAndAnItemOpensTheVideo() {
        Device device = Device.start();
        device.run("open /app/baoliao");
        device.run("click FixGridView 2");
        assertEquals("教育", Device.texts(device.current().getWindow().getDecorView()).get(0));
        assertEquals(10, list(device).getItemCount());
        ((SmartRefreshLayout) device.find("SmartRefreshLayout")).autoLoadmore();
        device.settle(800);
        // The first page held ten, so the second page adds exactly one item.
        assertEquals(11, list(device).getItemCount());
        device.run("click RecyclerView 0");
        assertTrue(device.current() instanceof VideoListDetailsActivity);
        assertTrue(Device.texts(device.current().getWindow().getDecorView()).contains("家长课堂 第11讲"));
    }
}
