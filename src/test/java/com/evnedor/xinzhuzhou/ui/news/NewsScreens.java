package com.evnedor.xinzhuzhou.ui.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lnr.android.base.framework.Framework;

import host.Device;
import server.BackendServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the news tab tests: the app on the test's own server, views and list rows. */
public final class NewsScreens {
    private static BackendServer sServer;

    /** A new server for the test (the one before is stopped), with the data of data.json. */
    public static BackendServer serve() throws IOException {
        if (sServer != null) {
            sServer.stop();
        }
        sServer = BackendServer.start(0);
        return sServer;
    }

    public static Device start(BackendServer server) {
        Framework.getInstance().registeUrl("base", server.url());
        return Device.start();
    }

    /** The news home in the home screen. */
    public static View home(Device device) {
        for (Fragment fragment : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeNewsFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** The shown views of that type on the screen (or under root), outermost first. */
    public static <T> List<T> all(Object screen, Class<T> type) {
        View root = screen instanceof Device ? ((Device) screen).current().getWindow().getDecorView() : (View) screen;
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** What getter gives for each row of the list. */
    public static List<String> rows(View list, String getter) throws Exception {
        List<String> rows = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter) ((RecyclerView) list).getAdapter()).getData()) {
            rows.add((String) item.getClass().getMethod(getter).invoke(item));
        }
        return rows;
    }

    public static String screen(Device device) {
        return device.current().getClass().getSimpleName();
    }
}
