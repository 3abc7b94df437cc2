/*
 * Opens the politics section for channel 318 on a fresh test server. One test checks the channel
 * grid and the news list: one grid channel loads its news in place while another opens a separate
 * channel screen. The other test checks that a read item stays marked after the screen is
 * reopened, and that load-more appends the next page.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng;

import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.all;
import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.rows;
import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.screen;
import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.xinzhuzhou.ui.news.NewsScreens;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Device;
import server.BackendServer;
import server.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShiZhengFragmentTest {

    @Test
    public void channelGridAndNewsOpenTheirScreens() throws Exception {
        BackendServer server = NewsScreens.serve();
        // Channel 100's IsJumpChannle is set to False before start. The first grid item is then
        // expected to reload the list in place, while the second opens ShiZhengChannelActivity.
        server.data().find("politicsChannels", "ID", "100").put("IsJumpChannle", "False");
        Device device = NewsScreens.start(server);
        device.run("open /app/news/shizheng CHID=318");
        GridView grid = all(device, GridView.class).get(0);
        assertEquals(2, grid.getCount());
        assertEquals(Arrays.asList("市政府召开第十次常务会议", "株洲发布2019年民生实事清单"), rows(device.find("RecyclerView"), "getTitle"));
        device.run("click RecyclerView 1");
        assertEquals("NewsDetailsNewActivity", screen(device));
        device.run("back");
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        device.settle(800);
        assertEquals(Arrays.asList("株洲市政务公开工作要点发布", "市政府网站新版上线"), rows(device.find("RecyclerView"), "getTitle"));
        device.run("back");
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        device.settle(800);
        assertEquals("ShiZhengChannelActivity", screen(device));
    }

    @Test
    public void aReadItemStaysMarkedOnTheNextLoadAndPullingUpAddsTheNextPage() throws Exception {
        BackendServer server = NewsScreens.serve();
        for (int i = 0; i < 10; i++) {
            server.data().insert("news", Data.row("ResourceGUID", "p-" + i, "ChID", "318", "Title", "时政" + i));
        }
        Device device = NewsScreens.start(server);
        device.run("open /app/news/shizheng CHID=318");
        // Position 2 is opened and closed, then the screen is left and opened again. This means
        // the read mark has to outlive the screen.
        device.run("click RecyclerView 2");
        device.run("back");
        device.run("back");
        device.run("open /app/news/shizheng CHID=318");
        ((SmartRefreshLayout) device.find("SmartRefreshLayout")).autoLoadmore();
        device.settle(800);
        StringBuilder marks = new StringBuilder();
        for (Object item : ((BaseQuickAdapter) ((android.support.v7.widget.RecyclerView) device.find("RecyclerView")).getAdapter()).getData()) {
            marks.append(((NewsListModel) item).isRead() ? 'R' : '-');
        }
        // There is one character per loaded row, R for read. Twelve characters mean the load-more
        // page added two rows to the first ten.
        assertEquals("-R----------", marks.toString());
        assertEquals(Arrays.asList("时政0", "市政府召开第十次常务会议", "株洲发布2019年民生实事清单"),
                rows(device.find("RecyclerView"), "getTitle").subList(9, 12));
    }
}
