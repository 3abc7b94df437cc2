package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lnr.android.base.framework.ui.control.web.BaseWebFragment;
import com.lnr.android.base.framework.ui.control.web.WebActivity;

import java.util.Map;

/**
 * Route table for group "framework": the framework's web screen and web page fragment. Both read
 * their extras themselves, so no parameters are declared for injection.
 */
public class ARouter$$Group$$framework implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/framework/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/framework/web", "framework", null, -1, -2147483648));
    atlas.put("/framework/web/fragment", RouteMeta.build(RouteType.FRAGMENT, BaseWebFragment.class, "/framework/web/fragment", "framework", null, -1, -2147483648));
  }
}
