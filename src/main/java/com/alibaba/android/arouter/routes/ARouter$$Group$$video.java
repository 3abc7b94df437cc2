/*
 * Registers five routes of group "video": three activities and two fragments. Every path starts
 * with "/video/", matching the group argument each entry passes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.video.ui.live.imagetext.ImageTextFragment;
import com.evnedor.android.library.video.ui.live.imagetext.publish.PublishImageTextActivity;
import com.evnedor.android.library.video.ui.live.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.video.details.VideoListDetailsActivity;
import com.evnedor.android.library.video.ui.video.vod.VodListActivity;

import java.util.Map;

/**
 * Route table for group "video": the video module's own tabs and screens. Each reads its extras
 * itself, so no parameters are declared for injection.
 */
public class ARouter$$Group$$video implements IRouteGroup {
  /**
   * Called with the router's path map; it only adds entries and never reads or removes any.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three-segment path still belongs to group "video"; only its first segment matches the
    // group name.
    atlas.put("/video/imagetext/publish", RouteMeta.build(RouteType.ACTIVITY, PublishImageTextActivity.class, "/video/imagetext/publish", "video", null, -1, -2147483648));
    atlas.put("/video/list/details", RouteMeta.build(RouteType.ACTIVITY, VideoListDetailsActivity.class, "/video/list/details", "video", null, -1, -2147483648));
    // Fragment route: navigation returns an ImageTextFragment instance to embed, not a started
    // activity.
    atlas.put("/video/live/imagetext", RouteMeta.build(RouteType.FRAGMENT, ImageTextFragment.class, "/video/live/imagetext", "video", null, -1, -2147483648));
    // Likewise a fragment route, for LiveProgrammeFragment.
    atlas.put("/video/live/programme", RouteMeta.build(RouteType.FRAGMENT, LiveProgrammeFragment.class, "/video/live/programme", "video", null, -1, -2147483648));
    atlas.put("/video/vod/list", RouteMeta.build(RouteType.ACTIVITY, VodListActivity.class, "/video/vod/list", "video", null, -1, -2147483648));
  }
}
