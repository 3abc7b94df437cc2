/*
 * Opens the programmes screen on a fresh test server and checks that the grid has two columns and
 * lists the server's programmes in order. It then taps the second programme and expects its video
 * list screen with its episodes.
 */
package com.evnedor.xinzhuzhou.ui.news.jiemu;

import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evnedor.xinzhuzhou.ui.news.NewsScreens;

import host.Device;
import server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JiemuFragmentTest {

    @Test
    public void programmesShowInTwoColumnsAndOneOpensItsVideos() throws Exception {
        BackendServer server = NewsScreens.serve();
        Device device = NewsScreens.start(server);
        device.run("open /app/jiemu");
        RecyclerView grid = (RecyclerView) device.find("RecyclerView");
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("株洲新闻联播", "问政株洲", "株洲故事", "百姓大舞台", "健康株洲"), rows(grid, "getProgramName"));

        // Position 1 is the second programme, so the opened list is expected to show that
        // programme's name and its episodes.
        device.run("click RecyclerView 1");
        assertEquals("VodListActivity", device.current().getClass().getSimpleName());
        assertTrue(Device.texts(device.current().getWindow().getDecorView()).containsAll(Arrays.asList("问政株洲", "问政株洲 5.20", "问政株洲 5.19")));
    }
}
