/*
 * Drives two list screens, a fragment and a toolbar activity, through the same paging scenario,
 * each with its own BackendServer. pages() tops the table up to 12 rows and opens the screen by
 * route with the base URL pointing at an address with nothing listening. It then restores the URL,
 * taps retry and goes through load more and refresh, comparing the adapter's data with the table
 * in server order each time.
 */
package com.lnr.android.base.framework.ui.base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lnr.android.base.framework.Framework;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import host.Device;
import server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paging of the list bases through the app's screens, on a server with 12 rows (page size 10):
 * a failed first load shows the error state and its tap loads page 1, load more appends the rows
 * after those shown, an empty page ends load more, and pulling down brings back page 1.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerPagingTest {
    /**
     * A new server per test, so the rows added by one scenario never change the other's table.
     */
    private BackendServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = BackendServer.start(0);
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    @Test
    public void fragmentPagesJiemu() throws Exception {
        pages("/app/jiemu", "programmes", "ProgramName", "getProgramName");
    }

    @Test
    public void toolbarActivityPagesHomeMessages() throws Exception {
        pages("/app/user/message", "pushes", "title", "getTitle");
    }

    private void pages(String path, String table, String field, String getter) throws Exception {
        List<String> rows = new ArrayList<>();
        // Adds rows from the current size up to 12 in all, named 第i条; a table already holding 12
        // or more gets none, and rows then holds every row, not just 12.
        for (int i = table(table).size(); i < 12; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(field, "第" + i + "条");
            mServer.data().insert(table, row);
        }
        for (Map<String, Object> row : table(table)) {
            rows.add((String) row.get(field));
        }
        Device device = Device.start();
        // Set after Device.start so that the screen opened next fails its first load and shows the
        // retry text.
        Framework.getInstance().registeUrl("base", "http://127.0.0.1:1/");
        device.navigate(ARouter.getInstance().build(path));
        device.settle(800);
        assertTrue(Device.texts(device.current().getWindow().getDecorView()).contains("加载失败，点击重试"));

        Framework.getInstance().registeUrl("base", mServer.url());
        // The retry tap goes out only after the server URL is back, so it loads page 1, the first
        // 10 rows.
        assertTrue(clickText(device.current().getWindow().getDecorView(), "加载失败，点击重试"));
        device.settle(800);
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) device.find("RecyclerView")).getAdapter();
        assertEquals(rows.subList(0, 10), names(adapter, getter));

        SmartRefreshLayout layout = (SmartRefreshLayout) device.find("SmartRefreshLayout");
        // With 12 rows, the second page holds the last 2, appended after the 10 already shown.
        assertTrue(layout.autoLoadmore());
        device.settle(800);
        assertEquals(rows, names(adapter, getter));
        // A third page comes back empty and leaves the list as it is; after that, load more is
        // over, so autoLoadmore no longer starts and returns false.
        assertTrue(layout.autoLoadmore());
        device.settle(800);
        assertEquals(rows, names(adapter, getter));
        assertFalse(layout.autoLoadmore());

        // Pull-down refresh replaces the list with page 1 again instead of adding to it.
        assertTrue(layout.autoRefresh());
        device.settle(800);
        assertEquals(rows.subList(0, 10), names(adapter, getter));
    }

    private List<Map<String, Object>> table(String name) {
        return mServer.data().table(name);
    }

    private static List<String> names(BaseQuickAdapter adapter, String getter) throws Exception {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data, not the views; the getter must be public, take no arguments
        // and return a String.
        for (Object item : adapter.getData()) {
            names.add((String) item.getClass().getMethod(getter).invoke(item));
        }
        return names;
    }

    /** Taps the shown view with that text, as the user does: the nearest clickable view around it. */
    private static boolean clickText(View view, String text) {
        if (view.isShown() && Device.texts(view).contains(text) && view.hasOnClickListeners()) {
            return view.performClick();
        }
        // Parents are checked before their children, and only view groups are walked; false means
        // no clickable shown view held the text.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
