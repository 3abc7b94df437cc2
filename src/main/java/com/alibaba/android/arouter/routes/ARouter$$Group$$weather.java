/*
 * Registers the single "weather" route, mapping "/weather/main" to WeatherActivity with no
 * declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.weather.ui.WeatherActivity;

import java.util.Map;

/**
 * Route table for group "weather": the weather screen.
 */
public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "weather" matches the path's first segment and the root index's key.
    atlas.put("/weather/main", RouteMeta.build(RouteType.ACTIVITY, WeatherActivity.class, "/weather/main", "weather", null, -1, -2147483648));
  }
}
