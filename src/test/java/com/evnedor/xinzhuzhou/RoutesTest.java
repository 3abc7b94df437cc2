/*
 * Visits every route that the generated app-group loader registers, using one Device, and checks
 * that the right screen comes up each time. The routes are held in a TreeMap, so they are visited
 * in path order and the order is stable between runs. withExtras adds the extras that three routes
 * need, and every other route is opened bare. Each pass finishes the current activity before the
 * next route is opened.
 */
package com.evnedor.xinzhuzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.xinzhuzhou.models.VideoModel;

import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/** Every route of the app group opens its screen, with the extras its callers give, without a crash. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void everyAppRouteOpens() {
        Map<String, RouteMeta> atlas = new TreeMap<>();
        new ARouter$$Group$$app().loadInto(atlas);
        Device device = Device.start();
        for (RouteMeta meta : atlas.values()) {
            // A route with no destination class fails here, with its path as the message, before
            // any navigation is tried.
            assertNotNull(meta.getPath(), meta.getDestination());
            Object target = device.navigate(withExtras(ARouter.getInstance().build(meta.getPath())));
            device.settle(200);
            // Fragment routes are checked through the object that navigate returns, which must be
            // added to a host. Activity routes are checked by the class of the current activity.
            if (meta.getType() == RouteType.FRAGMENT) {
                assertNotNull(meta.getPath(), target);
                assertTrue(meta.getPath(), ((Fragment) target).isAdded());
            } else {
                assertEquals(meta.getPath(), meta.getDestination(), device.current().getClass());
            }
            // This finishes whatever activity is current, including the host of a fragment route.
            device.current().finish();
            device.settle(100);
        }
    }

    private static Postcard withExtras(Postcard postcard) {
        // Only three paths get extras. For example, /app/video/detail gets a one-item list and
        // position 0, so the position points at an item that exists.
        switch (postcard.getPath()) {
            case "/app/loadmore":
                return postcard.withString("NewsType", "2").withString("toolbarTitile", "新闻");
            case "/app/video/live/main":
                LiveChannelModel model = new LiveChannelModel();
                model.setLiveChannelName("株洲新闻综合");
                return postcard.withSerializable("model", model);
            case "/app/video/detail":
                ArrayList<VideoModel> list = new ArrayList<>();
                list.add(new VideoModel());
                return postcard.withParcelableArrayList("dataList", list).withInt("position", 0);
            default:
                return postcard;
        }
    }
}
