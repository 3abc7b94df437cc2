/*
 * Fills ARouter's path map with the four activities of group "account" when the router loads this
 * group. Each entry's key, path argument and group argument agree, so a path such as
 * "/account/login" resolves to LoginActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.account.ui.header.UploadHeaderActivity;
import com.evnedor.android.library.account.ui.history.HistoryActivity;
import com.evnedor.android.library.account.ui.login.LoginActivity;
import com.evnedor.android.library.account.ui.registe.ForgetPasswordActivity;

import java.util.Map;

/**
 * Route table for group "account": the account module's own screens. ARouter$$Root$$account maps
 * the group name to this class.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares one injectable parameter, "phone", with its type code. The anonymous HashMap
    // subclass only fills the map inline.
    atlas.put("/account/forget", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/account/forget", "account", new java.util.HashMap<String, Integer>(){{put("phone", 8); }}, -1, -2147483648));
    atlas.put("/account/header", RouteMeta.build(RouteType.ACTIVITY, UploadHeaderActivity.class, "/account/header", "account", null, -1, -2147483648));
    // Same shape as the forget route, with "title" as its one declared parameter.
    atlas.put("/account/history", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/account/history", "account", new java.util.HashMap<String, Integer>(){{put("title", 8); }}, -1, -2147483648));
    atlas.put("/account/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/login", "account", null, -1, -2147483648));
  }
}
