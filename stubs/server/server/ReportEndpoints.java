package server;

import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the maker's API server (the real one can't be had). The library's
 * BaoliaoApi (RevelationAPI.ashx): report (爆料) lists, their comments, likes, complaints and
 * publishing. Lists are Base64; writes answer Result "Succ" or "Fail" with a plain Message.
 *
 * Each user may like a report or a comment once: the in-memory table "likes" (Kind, ItemID,
 * UserGUID) remembers it, and the item's GoodPoint counts the likes.
 */
final class ReportEndpoints {

    private ReportEndpoints() {
    }

    static void register(final BackendServer server) {
        final Data data = server.data();
        final String path = "Interface/RevelationAPI.ashx";

        // GetRevelationListXiaLa/ShangLa: decoded, "Revelation" as BaoliaoModel (UserGUID's if given).
        for (String action : new String[]{"GetRevelationListXiaLa", "GetRevelationListShangLa"}) {
            server.onBase64(path, action, new BackendServer.Endpoint() {
                @Override
                public Object answer(BackendServer.Request r) {
                    List<Map<String, Object>> rows = r.get("UserGUID").isEmpty()
                            ? data.table("revelations") : data.where("revelations", "UserGUID", r.get("UserGUID"));
                    return BackendServer.keyed("Revelation", NewsEndpoints.revelations(data, r.page(rows, "top")));
                }
            });
        }

        // GetBaoliaoCommentListAsynCall: decoded, "Comments" as BaoliaoCommentModel, num from dtop.
        server.onList(path, "GetRevelationComment", true, "Comments", "revelationComments", "RevelationID", "RevelationID", "num", true);

        // AddBaoliaoCommentAsynCall: Result; stores the comment (CommentCount counts them).
        server.on(path, "AddRevelationComment", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String problem = check(data, "revelations", r.get("RevelationID"), r.get("UserGUID"));
                if (problem == null && r.get("CommentContent").trim().isEmpty()) {
                    problem = "评论内容不能为空";
                }
                if (problem == null) {
                    data.insert("revelationComments", Data.row("RevelationID", r.get("RevelationID"), "UserGUID", r.get("UserGUID"),
                            "CommentContent", r.get("CommentContent").trim(), "GoodPoint", "0"));
                }
                return BackendServer.succ(problem);
            }
        });

        // DingRevelationCommentAsynCall: a like of comment CommentID, once per user.
        server.on(path, "DingRevelationComment", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                return like(data, "revelationComments", r.get("CommentID"), r.get("UserGUID"), true);
            }
        });

        // AddZanAsynCall / DelZanAsynCall: the user's like of report ID, given once or taken back.
        for (final String action : new String[]{"AddGoodPoint", "DelGoodPoint"}) {
            server.on(path, action, new BackendServer.Endpoint() {
                @Override
                public Object answer(BackendServer.Request r) {
                    return like(data, "revelations", r.get("ID"), r.get("UserGUID"), action.startsWith("Add"));
                }
            });
        }

        // ReportAsynCall: Result; keeps the complaint about report ID with its reason.
        server.on(path, "AddReport", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String problem = check(data, "revelations", r.get("ID"), r.get("UserGUID"));
                if (problem == null) {
                    data.insert("complaints", Data.row("RevelationID", r.get("ID"), "UserGUID", r.get("UserGUID"), "ReportContent", r.get("ReportContent")));
                    BackendServer.log("complaint about report " + r.get("ID") + ": " + r.get("ReportContent"));
                }
                return BackendServer.succ(problem);
            }
        });

        // AddRevelationAsynCall: Result; the new report leads the lists, its files as URLs.
        server.on(path, "AddRevelation", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) throws Exception {
                if (data.find("users", "UserGUID", r.get("UserGUID")) == null) {
                    return BackendServer.succ("请先登录");
                }
                if (r.get("RevelationContent").trim().isEmpty()) {
                    return BackendServer.succ("请输入爆料内容！");
                }
                String pics = BackendServer.fileUrls(r.get("PicUrl"));
                String video = BackendServer.fileUrls(r.get("VideoUrl"));
                Map<String, Object> stored = data.insert("revelations", Data.row("UserGUID", r.get("UserGUID"),
                        "RevelationTitle", r.get("RevelationTitle"), "RevelationContent", r.get("RevelationContent"),
                        "RevelationType", r.get("RevelationType"), "PicUrl", pics, "PicSmallUrl", pics, "PicMidUrl", pics,
                        "VideoUrl", video, "GoodPoint", "0"));
                stored.put("VideoImageUrl", video.isEmpty() ? "" : BackendServer.BASE + "img/rev-" + stored.get("ID") + ".png");
                return BackendServer.succ(null);
            }
        });
    }

    /** What keeps user from acting on item ID of table, or null. */
    private static String check(Data data, String table, String id, String userGUID) {
        if (data.find("users", "UserGUID", userGUID) == null) {
            return "请先登录";
        }
        return data.find(table, "ID", id) == null ? "内容不存在" : null;
    }

    /** Gives (add) or takes back the user's like of item ID of table, changing its GoodPoint. */
    private static Map<String, Object> like(Data data, String table, String id, String userGUID, boolean add) {
        String problem = check(data, table, id, userGUID);
        if (problem != null) {
            return BackendServer.succ(problem);
        }
        String[] key = {"Kind", table, "ItemID", id, "UserGUID", userGUID};
        Map<String, Object> mine = data.find("likes", key);
        if (add == (mine != null)) {
            return BackendServer.succ(add ? "您已经赞过了" : "您还没有赞过");
        }
        if (add) {
            data.insert("likes", Data.row((Object[]) key));
        } else {
            data.table("likes").remove(mine);
        }
        Map<String, Object> item = data.find(table, "ID", id);
        item.put("GoodPoint", String.valueOf(Math.max(0, Data.num(item, "GoodPoint") + (add ? 1 : -1))));
        return BackendServer.succ(null);
    }
}
