/*
 * Registers the six news routes of group "news", keyed by path: four activities and two fragments.
 * Map.put replaces an earlier entry with the same key, so each path must stay unique within the
 * group or the later line wins.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.android.library.news.ui.list.NewsListFragment;
import com.evnedor.android.library.news.ui.more.NewsFirstMoreActivity;
import com.evnedor.android.library.news.ui.relevant.NewsRelevantFragment;
import com.evnedor.android.library.news.ui.search.NewsSearchActivity;
import com.evnedor.android.library.news.ui.subject.NewsSubjectActivity;
import com.evnedor.android.library.news.ui.subscription.NewsSubscriptionActivity;

import java.util.Map;

/**
 * Route table for group "news": the news module's own screens and pages. Each reads its extras
 * itself, so no parameters are declared for injection.
 */
public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path argument are the same string; changing one without the other puts
    // the map key and the route's own path out of step.
    atlas.put("/news/first/more", RouteMeta.build(RouteType.ACTIVITY, NewsFirstMoreActivity.class, "/news/first/more", "news", null, -1, -2147483648));
    // RouteType.FRAGMENT: navigating to this path yields a NewsListFragment instance for the
    // caller to embed, rather than starting a screen.
    atlas.put("/news/list", RouteMeta.build(RouteType.FRAGMENT, NewsListFragment.class, "/news/list", "news", null, -1, -2147483648));
    // Also a fragment route, so the host embeds the relevant-news page from the returned instance.
    atlas.put("/news/relevant", RouteMeta.build(RouteType.FRAGMENT, NewsRelevantFragment.class, "/news/relevant", "news", null, -1, -2147483648));
    atlas.put("/news/search", RouteMeta.build(RouteType.ACTIVITY, NewsSearchActivity.class, "/news/search", "news", null, -1, -2147483648));
    atlas.put("/news/subject", RouteMeta.build(RouteType.ACTIVITY, NewsSubjectActivity.class, "/news/subject", "news", null, -1, -2147483648));
    atlas.put("/news/subscription", RouteMeta.build(RouteType.ACTIVITY, NewsSubscriptionActivity.class, "/news/subscription", "news", null, -1, -2147483648));
  }
}
