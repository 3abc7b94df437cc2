package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.modules.ui.web.ModulesWebActivity;

import java.util.Map;

/**
 * Route table for group "modules", the service modules' screens. The web page reads its extras
 * from the intent itself, so no parameter types are declared.
 */
public class ARouter$$Group$$modules implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modules/web", RouteMeta.build(RouteType.ACTIVITY, ModulesWebActivity.class, "/modules/web", "modules", null, -1, -2147483648));
  }
}
