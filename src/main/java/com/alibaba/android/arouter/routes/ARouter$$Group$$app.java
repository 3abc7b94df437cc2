/*
 * Fills a route table for the "app" group, mapping each path string to a RouteMeta that records
 * whether the destination is an activity or a fragment, its class, its path and group, and, for
 * some routes, a map from extra names to integer type codes. All entries go in through the single
 * loadInto call, which writes into a map the caller owns, so this class keeps nothing between
 * calls. The ARouter library calls this group loader when it needs the routes of "app", then
 * resolves navigation requests by exact path lookup in the filled map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnedor.xinzhuzhou.activity.MyBaoLiaoActivity;
import com.evnedor.xinzhuzhou.ui.HomeActivity;
import com.evnedor.xinzhuzhou.ui.baoliao.BaoliaoFragment;
import com.evnedor.xinzhuzhou.ui.baoliao.fuli.FuliActivity;
import com.evnedor.xinzhuzhou.ui.baoliao.jiaoyu.JiaoyuActivity;
import com.evnedor.xinzhuzhou.ui.baoliao.module.CircleModuleActivity;
import com.evnedor.xinzhuzhou.ui.baoliao.module.CircleModuleVideoFragment;
import com.evnedor.xinzhuzhou.ui.baoliao.module.CircleModuleWebFragment;
import com.evnedor.xinzhuzhou.ui.consortium.ConsortiumFragment;
import com.evnedor.xinzhuzhou.ui.live.HomeActivitiesFragment;
import com.evnedor.xinzhuzhou.ui.live.LiveChannelListNewFragment;
import com.evnedor.xinzhuzhou.ui.live.LiveMainActivity;
import com.evnedor.xinzhuzhou.ui.live.NewVideoPlayerFragment;
import com.evnedor.xinzhuzhou.ui.login.LoginNewActivity;
import com.evnedor.xinzhuzhou.ui.modules.ModulesFragment;
import com.evnedor.xinzhuzhou.ui.news.HomeNewsFragment;
import com.evnedor.xinzhuzhou.ui.news.area.NewsAreaFragment;
import com.evnedor.xinzhuzhou.ui.news.area.selecte.NewsSelectAreaActivity;
import com.evnedor.xinzhuzhou.ui.news.detail.NewsDetailsNewActivity;
import com.evnedor.xinzhuzhou.ui.news.detial.NewsDetialsActivity;
import com.evnedor.xinzhuzhou.ui.news.first.NewsFirstFrament;
import com.evnedor.xinzhuzhou.ui.news.jiemu.JiemuFragment;
import com.evnedor.xinzhuzhou.ui.news.loadmore.LoadMoreActivity;
import com.evnedor.xinzhuzhou.ui.news.shizheng.ShiZhengFragment;
import com.evnedor.xinzhuzhou.ui.news.shizheng.channel.ShiZhengChannelActivity;
import com.evnedor.xinzhuzhou.ui.register.RegisteNewActivity;
import com.evnedor.xinzhuzhou.ui.user.UserCenterFragment;
import com.evnedor.xinzhuzhou.ui.user.agreement.UserAgreementActivity;
import com.evnedor.xinzhuzhou.ui.user.collect.MyCollectedNewActivity;
import com.evnedor.xinzhuzhou.ui.user.jfsc.JfscActivity;
import com.evnedor.xinzhuzhou.ui.user.jfsc.JfscTaskActivity;
import com.evnedor.xinzhuzhou.ui.user.message.HomeMessageActivity;
import com.evnedor.xinzhuzhou.ui.user.setting.SettingNewActivity;
import com.evnedor.xinzhuzhou.ui.user.shortvideo.ShortVideoUserActivity;
import com.evnedor.xinzhuzhou.ui.user.updateinfo.UpdateInfoActivity;
import com.evnedor.xinzhuzhou.ui.video.ShortVIdeoFragment;
import com.evnedor.xinzhuzhou.ui.video.push.VideoPushActivity;
import com.evnedor.xinzhuzhou.ui.video.search.SearchVideoActivity;
import com.evnedor.xinzhuzhou.ui.video.videocomment.VideoCommentActivity;
import com.evnedor.xinzhuzhou.ui.video.videodetail.VideoDetailActivity;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoItemFragment;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can load this group through the interface alone; the class
 * has no fields, so any instance can be reused and each call writes the same 41 entries.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds every route with Map.put, so an entry already in atlas under the same path is replaced,
   * not kept, and a second call only swaps in fresh RouteMeta objects. The map key and the third
   * argument of build repeat one path and must stay equal, and every path starts with "/app/",
   * matching the "app" group name in the fourth argument; ARouter takes a path's first segment as
   * its default group, so a path with another first segment would be looked up under a different
   * group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The params map uses double-brace initialization, an anonymous HashMap subclass whose
    // instance initializer does the puts, so a new map is built on every loadInto call;
    // "collectType" is the extra name and 8 its type code. The last two arguments are the priority
    // and the extra flags of RouteMeta.build, here -1 and Integer.MIN_VALUE, and every route in
    // this table passes that same pair.
    atlas.put("/app/account/collect", RouteMeta.build(RouteType.ACTIVITY, MyCollectedNewActivity.class, "/app/account/collect", "app", new java.util.HashMap<String, Integer>(){{put("collectType", 8); }}, -1, -2147483648));
    // Routes that declare no parameters pass null for the params map rather than an empty map.
    atlas.put("/app/account/login", RouteMeta.build(RouteType.ACTIVITY, LoginNewActivity.class, "/app/account/login", "app", null, -1, -2147483648));
    atlas.put("/app/account/register", RouteMeta.build(RouteType.ACTIVITY, RegisteNewActivity.class, "/app/account/register", "app", null, -1, -2147483648));
    atlas.put("/app/account/score/task", RouteMeta.build(RouteType.ACTIVITY, JfscTaskActivity.class, "/app/account/score/task", "app", null, -1, -2147483648));
    // RouteType.FRAGMENT entries name a fragment class; for these the router returns an instance
    // of the destination instead of starting an activity, so callers of such paths must use the
    // returned object.
    atlas.put("/app/baoliao", RouteMeta.build(RouteType.FRAGMENT, BaoliaoFragment.class, "/app/baoliao", "app", null, -1, -2147483648));
    atlas.put("/app/baoliao/mine", RouteMeta.build(RouteType.ACTIVITY, MyBaoLiaoActivity.class, "/app/baoliao/mine", "app", null, -1, -2147483648));
    atlas.put("/app/circle/fuli", RouteMeta.build(RouteType.ACTIVITY, FuliActivity.class, "/app/circle/fuli", "app", null, -1, -2147483648));
    atlas.put("/app/circle/jiaoyu", RouteMeta.build(RouteType.ACTIVITY, JiaoyuActivity.class, "/app/circle/jiaoyu", "app", new java.util.HashMap<String, Integer>(){{put("CHID", 8); }}, -1, -2147483648));
    // Three parameter names share code 8; the order of the puts has no effect because the map is
    // keyed by name.
    atlas.put("/app/circle/module", RouteMeta.build(RouteType.ACTIVITY, CircleModuleActivity.class, "/app/circle/module", "app", new java.util.HashMap<String, Integer>(){{put("applyId", 8); put("voteId", 8); put("CHID", 8); }}, -1, -2147483648));
    atlas.put("/app/circle/modules/video", RouteMeta.build(RouteType.FRAGMENT, CircleModuleVideoFragment.class, "/app/circle/modules/video", "app", null, -1, -2147483648));
    atlas.put("/app/circle/modules/web", RouteMeta.build(RouteType.FRAGMENT, CircleModuleWebFragment.class, "/app/circle/modules/web", "app", null, -1, -2147483648));
    atlas.put("/app/consortium", RouteMeta.build(RouteType.FRAGMENT, ConsortiumFragment.class, "/app/consortium", "app", null, -1, -2147483648));
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/home", "app", null, -1, -2147483648));
    atlas.put("/app/jfsc", RouteMeta.build(RouteType.ACTIVITY, JfscActivity.class, "/app/jfsc", "app", null, -1, -2147483648));
    atlas.put("/app/jiemu", RouteMeta.build(RouteType.FRAGMENT, JiemuFragment.class, "/app/jiemu", "app", null, -1, -2147483648));
    atlas.put("/app/live/tab", RouteMeta.build(RouteType.FRAGMENT, HomeActivitiesFragment.class, "/app/live/tab", "app", null, -1, -2147483648));
    // Parameter names are case-sensitive map keys, so "NewsType" must be spelled exactly as the
    // extra key used when navigating to this path.
    atlas.put("/app/loadmore", RouteMeta.build(RouteType.ACTIVITY, LoadMoreActivity.class, "/app/loadmore", "app", new java.util.HashMap<String, Integer>(){{put("NewsType", 8); }}, -1, -2147483648));
    atlas.put("/app/modules", RouteMeta.build(RouteType.FRAGMENT, ModulesFragment.class, "/app/modules", "app", null, -1, -2147483648));
    atlas.put("/app/news", RouteMeta.build(RouteType.FRAGMENT, HomeNewsFragment.class, "/app/news", "app", null, -1, -2147483648));
    atlas.put("/app/news/area", RouteMeta.build(RouteType.FRAGMENT, NewsAreaFragment.class, "/app/news/area", "app", null, -1, -2147483648));
    atlas.put("/app/news/area/select", RouteMeta.build(RouteType.ACTIVITY, NewsSelectAreaActivity.class, "/app/news/area/select", "app", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    // "/app/news/details" and "/app/news/detial" below are separate keys bound to separate
    // classes, and lookup matches the whole string, so a request reaches one or the other only by
    // its exact spelling.
    atlas.put("/app/news/details", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsNewActivity.class, "/app/news/details", "app", null, -1, -2147483648));
    atlas.put("/app/news/detial", RouteMeta.build(RouteType.ACTIVITY, NewsDetialsActivity.class, "/app/news/detial", "app", null, -1, -2147483648));
    atlas.put("/app/news/first", RouteMeta.build(RouteType.FRAGMENT, NewsFirstFrament.class, "/app/news/first", "app", null, -1, -2147483648));
    atlas.put("/app/news/shizheng", RouteMeta.build(RouteType.FRAGMENT, ShiZhengFragment.class, "/app/news/shizheng", "app", null, -1, -2147483648));
    atlas.put("/app/news/shizheng/channel", RouteMeta.build(RouteType.ACTIVITY, ShiZhengChannelActivity.class, "/app/news/shizheng/channel", "app", null, -1, -2147483648));
    atlas.put("/app/search/video", RouteMeta.build(RouteType.ACTIVITY, SearchVideoActivity.class, "/app/search/video", "app", null, -1, -2147483648));
    atlas.put("/app/setting/center", RouteMeta.build(RouteType.ACTIVITY, SettingNewActivity.class, "/app/setting/center", "app", null, -1, -2147483648));
    atlas.put("/app/shortvideo", RouteMeta.build(RouteType.FRAGMENT, ShortVIdeoFragment.class, "/app/shortvideo", "app", null, -1, -2147483648));
    atlas.put("/app/updateinfo", RouteMeta.build(RouteType.ACTIVITY, UpdateInfoActivity.class, "/app/updateinfo", "app", null, -1, -2147483648));
    atlas.put("/app/user", RouteMeta.build(RouteType.FRAGMENT, UserCenterFragment.class, "/app/user", "app", null, -1, -2147483648));
    atlas.put("/app/user/agree", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/app/user/agree", "app", null, -1, -2147483648));
    atlas.put("/app/user/message", RouteMeta.build(RouteType.ACTIVITY, HomeMessageActivity.class, "/app/user/message", "app", new java.util.HashMap<String, Integer>(){{put("title", 8); }}, -1, -2147483648));
    // Two parameters on one route; each name is matched exactly, so "SubmitAdminID" and "UserGUID"
    // must equal the keys callers put into the navigation extras.
    atlas.put("/app/user/shortvideo", RouteMeta.build(RouteType.ACTIVITY, ShortVideoUserActivity.class, "/app/user/shortvideo", "app", new java.util.HashMap<String, Integer>(){{put("SubmitAdminID", 8); put("UserGUID", 8); }}, -1, -2147483648));
    atlas.put("/app/video/comment", RouteMeta.build(RouteType.ACTIVITY, VideoCommentActivity.class, "/app/video/comment", "app", new java.util.HashMap<String, Integer>(){{put("videoID", 8); }}, -1, -2147483648));
    // The only route whose parameter codes are not 8: "dataList" has 9 and "position" has 3, so
    // these two extras are registered as type kinds that differ from each other and from every
    // other parameter in this table.
    atlas.put("/app/video/detail", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/app/video/detail", "app", new java.util.HashMap<String, Integer>(){{put("dataList", 9); put("position", 3); }}, -1, -2147483648));
    // A fragment route nested four segments deep; depth does not matter to lookup, since the whole
    // path is the key and only its first segment selects the group.
    atlas.put("/app/video/live/list/channel", RouteMeta.build(RouteType.FRAGMENT, LiveChannelListNewFragment.class, "/app/video/live/list/channel", "app", null, -1, -2147483648));
    atlas.put("/app/video/live/main", RouteMeta.build(RouteType.ACTIVITY, LiveMainActivity.class, "/app/video/live/main", "app", null, -1, -2147483648));
    atlas.put("/app/video/player/fragment", RouteMeta.build(RouteType.FRAGMENT, NewVideoPlayerFragment.class, "/app/video/player/fragment", "app", null, -1, -2147483648));
    atlas.put("/app/video/push", RouteMeta.build(RouteType.ACTIVITY, VideoPushActivity.class, "/app/video/push", "app", null, -1, -2147483648));
    // Last of the 41 entries, which are listed in ascending string order with no path repeated;
    // keeping that order makes a duplicate easy to spot when adding a route, though the order does
    // not affect lookup by key.
    atlas.put("/app/videoitem", RouteMeta.build(RouteType.FRAGMENT, VideoItemFragment.class, "/app/videoitem", "app", null, -1, -2147483648));
  }
}
