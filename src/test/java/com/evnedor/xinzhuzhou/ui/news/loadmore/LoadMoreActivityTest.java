/*
 * Checks the load-more list of one news type. Eight extra rows are added to the server before
 * start, and the first screen shows ten titles. One load-more adds the rest, and the call after
 * the next is expected to return false. A row past the first page then opens the details.
 */
package com.evnedor.xinzhuzhou.ui.news.loadmore;

import static com.evnedor.xinzhuzhou.ui.news.NewsScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import com.evnedor.xinzhuzhou.ui.news.NewsScreens;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Device;
import server.BackendServer;
import server.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreActivityTest {

    @Test
    public void listsTheSectionPageByPageAndOpensAnItem() throws Exception {
        BackendServer server = NewsScreens.serve();
        for (int i = 0; i < 8; i++) {
            server.data().insert("news", Data.row("ResourceGUID", "msg-" + i, "ChID", "3", "NewsType", "13", "Title", "资讯" + i));
        }
        List<String> titles = new ArrayList<>();
        // The expected order is the server's own where() order for NewsType 13, so the list must
        // follow it. The subList takes the page size as ten.
        for (Map<String, Object> row : server.data().where("news", "NewsType", "13")) {
            titles.add(Data.str(row, "Title"));
        }
        Device device = NewsScreens.start(server);
        device.run("open /app/loadmore NewsType=13 toolbarTitile=资讯");
        RecyclerView list = (RecyclerView) device.find("RecyclerView");
        assertEquals(titles.subList(0, 10), rows(list, "getTitle"));

        SmartRefreshLayout layout = (SmartRefreshLayout) device.find("SmartRefreshLayout");
        layout.autoLoadmore();
        device.settle(800);
        assertEquals(titles, rows(list, "getTitle"));
        layout.autoLoadmore();
        device.settle(800);
        assertFalse(layout.autoLoadmore());

        // Position 11 lies in the second page, so this also checks that rows added by load-more
        // open their details.
        device.run("click RecyclerView 11");
        assertEquals("NewsDetailsNewActivity", device.current().getClass().getSimpleName());
    }
}
