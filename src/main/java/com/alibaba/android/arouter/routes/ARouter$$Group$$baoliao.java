package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;

import java.util.Map;

/**
 * Route table for group "baoliao", the report module's screens. The screens read their extras
 * from the intent themselves, so no parameter types are declared.
 */
public class ARouter$$Group$$baoliao implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/baoliao/details", RouteMeta.build(RouteType.ACTIVITY, BaoliaoDetailsActivity.class, "/baoliao/details", "baoliao", null, -1, -2147483648));
    atlas.put("/baoliao/publish", RouteMeta.build(RouteType.ACTIVITY, BaoliaoPublishActivity.class, "/baoliao/publish", "baoliao", null, -1, -2147483648));
  }
}
