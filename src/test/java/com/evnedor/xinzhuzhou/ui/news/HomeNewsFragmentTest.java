/*
 * Checks the news home inside the home screen against data the test server holds: channel tabs,
 * the weather button, search, the area tab and the subscription grid. Each test builds data with
 * NewsScreens.serve and may edit it before NewsScreens.start points the app at that server. Views
 * are then read through NewsScreens.home, all and rows, and the private tabs helper reads one
 * title per pager page.
 */
package com.evnedor.xinzhuzhou.ui.news;

import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.all;
import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.home;
import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.custom.AreaView;
import com.flyco.tablayout.SlidingTabLayout;

import host.Device;
import server.BackendServer;
import server.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeNewsFragmentTest {
    @Test
    public void channelTabsWeatherAndSearchShowTheServersData() throws Exception {
        BackendServer server = NewsScreens.serve();
        // The row is inserted before the app starts, so the first channel load already includes
        // it. The expected tab list has it first.
        server.data().insert("newsChannels", Data.row("ChannelName", "文旅"));
        // The weather row, looked up by city ID and day index, is changed in place. The button is
        // expected to show that value with ℃ appended.
        server.data().find("weather", "CityID", "101250300", "Day", "0").put("wendu", "31");
        Device device = NewsScreens.start(server);
        assertEquals(Arrays.asList("文旅", "首页", "要闻", "时政", "县市区", "民生", "看节目"), tabs(device));
        assertEquals("31℃", ((TextView) device.find("btn_weather")).getText().toString());
        device.run("click btn_weather");
        assertTrue(Device.texts(device.current().getWindow().getDecorView()).containsAll(Arrays.asList("天气", "31℃", "多云转小雨")));
        device.run("back");
        device.run("click btn_search");
        device.run("type edit_search 灯光秀");
        device.run("click btn_search");
        assertEquals(Arrays.asList("神农城夜景灯光秀五一上演"), rows(device.find("RecyclerView"), "getTitle"));
    }

    @Test
    public void pickingAnAreaRenamesTheTabAndHeaderReloadsTheListAndIsKept() throws Exception {
        Device device = NewsScreens.start(NewsScreens.serve());
        ((View) ((SlidingTabLayout) home(device).findViewById(R.id.TabLayout)).getTitleView(3).getParent()).performClick();
        device.run("click layout_area");
        AreaView map = all(device, AreaView.class).get(0);
        // A down and an up at the map's centre act as one tap. The area picked is whatever the
        // view draws at its middle, which the assertions expect to be 攸县.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        device.settle(800);
        assertEquals("攸县", tabs(device).get(3));
        View page = (View) home(device).findViewById(R.id.layout_area).getParent();
        assertEquals("攸县", ((TextView) page.findViewById(R.id.text_area)).getText().toString());
        assertEquals(Arrays.asList("攸县酒埠江景区游客增多", "攸县新建三所乡村学校"), rows(page.findViewById(R.id.RecyclerView), "getTitle"));
        // A new server and a new app start still show the renamed tab, so the pick is kept across
        // a restart.
        assertEquals("攸县", tabs(NewsScreens.start(NewsScreens.serve())).get(3));
    }

    @Test
    public void aChannelPickedInTheSubscriptionGridShowsItsTab() throws Exception {
        Device device = NewsScreens.start(NewsScreens.serve());
        ViewGroup row = home(device).findViewById(R.id.home_tab_layout);
        row.getChildAt(row.getChildCount() - 1).performClick();
        device.settle(800);
        all(device, RecyclerView.class).get(0).findViewHolderForAdapterPosition(2).itemView.performClick();
        device.settle(800);
        assertEquals(2, ((ViewPager) home(device).findViewById(R.id.home_pager1)).getCurrentItem());
    }

    /**
     * Titles are read for as many tabs as the pager adapter has pages.
     */
    private static List<String> tabs(Device device) {
        SlidingTabLayout tabs = home(device).findViewById(R.id.TabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ((ViewPager) home(device).findViewById(R.id.home_pager1)).getAdapter().getCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        return titles;
    }
}
