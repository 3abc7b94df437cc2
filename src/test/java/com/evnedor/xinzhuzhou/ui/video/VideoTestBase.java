/*
 * Shared setup for the short-video tests. Each test gets its own BackendServer, started before and
 * stopped after it, and start() points the app at that server. The helpers seed rows, read
 * expected values straight from the server's tables, read what a list adapter holds through a
 * named getter, and walk view trees to tap or find views. Tests can then compare screen contents
 * with server data in the same order.
 */
package com.evnedor.xinzhuzhou.ui.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lnr.android.base.framework.Framework;

import host.Device;
import server.BackendServer;
import server.Data;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Short-video tests: a stand-in server of their own, login, and reading and tapping the screen. */
public abstract class VideoTestBase {
    /**
     * GUID of the user that login() signs in as; tests seed rows with it and expect published
     * videos to carry it.
     */
    protected static final String USER1 = "6f1c2a9e-0001-4a5b-9c3d-000000000001";
    protected BackendServer mServer;

    @Before
    public void startServer() throws Exception {
        // A new server for every test, so rows inserted by one test never reach the next.
        mServer = BackendServer.start(0);
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    protected Device start() {
        Device device = Device.start();
        // Registered after Device.start, so the app's calls from here on go to this test's server;
        // tests re-register another address to make calls fail.
        Framework.getInstance().registeUrl("base", mServer.url());
        return device;
    }

    /** As 株洲小记者 (USER1), with the password. */
    protected static void login(Device device) {
        device.run("open /app/account/login");
        device.run("click tv_change");
        device.run("type edit_phone 13800000001");
        device.run("type edit_pwd 123456");
        device.run("click btn_login");
    }

    /** count rows of fields, with nameField prefix0, prefix1... */
    protected void add(String table, int count, String nameField, String prefix, Object... fields) {
        for (int i = 0; i < count; i++) {
            // A new map is built from the field/value pairs for each row, so no two inserted rows
            // share a map. With prefix 湘江 and count 11, the names run from 湘江0 to 湘江10.
            Map<String, Object> row = Data.row(fields);
            row.put(nameField, prefix + i);
            mServer.data().insert(table, row);
        }
    }

    /** field of the rows matching (field, value...), in the server's order. */
    protected List<String> column(String field, String table, String... where) {
        List<String> values = new ArrayList<>();
        // where holds field/value pairs, as in "UserGUID", USER2; the order is the server's, which
        // is what the app pages through.
        for (Map<String, Object> row : mServer.data().where(table, where)) {
            values.add(Data.str(row, field));
        }
        return values;
    }

    /** getter of each row of the list. */
    protected static List<String> shown(View list, String getter) throws Exception {
        List<String> values = new ArrayList<>();
        // Reads the adapter's data rather than the views, so rows scrolled off screen count too;
        // the getter must be public, take no arguments and return a String.
        for (Object item : ((BaseQuickAdapter) ((RecyclerView) list).getAdapter()).getData()) {
            values.add((String) item.getClass().getMethod(getter).invoke(item));
        }
        return values;
    }

    /** Taps the nearest clickable view around the shown text. */
    protected static boolean clickText(View view, String text) {
        if (view.isShown() && Device.texts(view).contains(text) && view.hasOnClickListeners()) {
            return view.performClick();
        }
        // Only view groups are searched below; the first match in tree order wins, and false means
        // no clickable shown view held the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The first shown view of that type, or null. */
    protected static <T> T first(View view, Class<T> type) {
        // Views that are not shown are skipped even when their type matches, but their children
        // are still searched.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static View screen(Device device) {
        // Covers only the activity's own window; dialogs have their own windows, so tests reach
        // them through ShadowDialog.
        return device.current().getWindow().getDecorView();
    }
}
