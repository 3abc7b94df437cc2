package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the maker's API server (the real one can't be had). The library's
 * VideoApi: live channel lists, programme lists, image-text live and the VOD lists; and the live
 * chat of LivesService.
 * None of these answers is Base64; writes answer Result "Succ" or "Fail" with a plain Message.
 *
 * Programme rows hold Start and Length in minutes, counted from the hour the server started in,
 * so that around that time one programme is 直播中, earlier ones 回看 and later ones 未开始.
 */
final class LiveEndpoints {

    /** The hour this server started in (as the clock shows it in whole-hour time zones). */
    private static final long START_HOUR = System.currentTimeMillis() / 3600000L * 3600000L;

    private LiveEndpoints() {
    }

    static void register(final BackendServer server) {
        final Data data = server.data();
        final String live = "Interface/LiveAPI.ashx";

        // GetLiveChannelListAsynCall: "LiveList" as LiveChannelModel, the channels of LiveType;
        // LiveType 3 (新株洲直播) also holds the station's own lives of LiveType 4 and 5.
        server.on(live, "GetLiveChannelList", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : data.table("liveChannels")) {
                    String type = Data.str(row, "LiveType");
                    if (type.equals(r.get("LiveType")) || "3".equals(r.get("LiveType")) && (type.equals("4") || type.equals("5"))) {
                        rows.add(row);
                    }
                }
                return BackendServer.keyed("LiveList", r.page(rows, "num"));
            }
        });

        // GetLiveProgrammeAsynCall: "ProgramList" as LiveProgrammeModel of LiveID, in airing order.
        server.on(live, "GetProgramList", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> row : Data.sortedBy(data.where("liveProgrammes", "LiveID", r.get("LiveID")), "Start")) {
                    long begin = START_HOUR + Data.num(row, "Start") * 60000L;
                    Map<String, Object> item = new LinkedHashMap<>(row);
                    item.put("BeginTime", format.format(begin));
                    item.put("EndTime", format.format(begin + Data.num(row, "Length") * 60000L));
                    list.add(item);
                }
                return BackendServer.keyed("ProgramList", list);
            }
        });

        // The live chat (LivesService) of TV and radio lives, and of image-text and interactive
        // lives (NewsLiveCommentAPI, the live as eid): "CommentList" as LiveCommentModel, Num /
        // num from offset dtop.
        server.onList(live, "GetNewsComment", false, "CommentList", "liveComments", "LiveID", "LiveID", "Num", true);
        server.onList("Interface/NewsLiveCommentAPI.ashx", "GetNewsLiveComment", false, "CommentList", "liveComments", "LiveID", "eid", "num", true);

        // A chat comment, on either kind of live: Result; stores the user's comment.
        BackendServer.Endpoint addComment = new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String problem = data.find("liveChannels", "ID", r.get("LiveID")) == null ? "直播不存在"
                        : data.find("users", "UserGUID", r.get("UserGUID")) == null ? "请先登录"
                        : r.get("CommentContent").trim().isEmpty() ? "评论内容不能为空" : null;
                if (problem == null) {
                    data.insert("liveComments", Data.row("LiveID", r.get("LiveID"), "UserGUID", r.get("UserGUID"),
                            "CommentContent", r.get("CommentContent").trim(), "Comments", "1"));
                }
                return BackendServer.succ(problem);
            }
        };
        server.on(live, "AddNewsComment", addComment);
        server.on("Interface/NewsLiveCommentSubAPI.ashx", "AddNewComment", addComment);

        // GetImageTextListAsynCall: "NewsLiveList" as ImageTextModel, num from offset dtop.
        server.onList("Interface/NewsLiveAPI.ashx", "GetNewsLiveList", false, "NewsLiveList", "imageTexts", "LiveID", "LiveID", "num", true);

        // AddImageTextAsynCall: Result; a post in the live channel whose UserGUID is the user's.
        server.on("Interface/NewsLiveAPI.ashx", "AddNewsLive", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) throws Exception {
                Map<String, Object> channel = data.find("liveChannels", "UserGUID", r.get("UserGUID"));
                String problem = r.get("UserGUID").isEmpty() || channel == null ? "您没有可以发布的图文直播"
                        : r.get("Content").trim().isEmpty() ? "内容不能为空" : null;
                if (problem == null) {
                    data.insert("imageTexts", Data.row("LiveID", channel.get("ID"), "UserGUID", r.get("UserGUID"), "Title", r.get("Title"),
                            "Content", r.get("Content").trim(), "PicUrl", BackendServer.fileUrls(r.get("PicUrl"))));
                }
                return BackendServer.succ(problem);
            }
        });

        // GetVideoListAsynCall: "VodList" as VideoModel of ChID (a programme's ID), num from dtop.
        server.onList("Interface/VodAPI.ashx", "GetVodList", false, "VodList", "vods", "ChID", "ChID", "num", false);

        // AddVideoZanAsynCall / DelVideoZanAsynCall: Result "Succ" once GoodPoint went up or down.
        for (final String action : new String[]{"AddGoodPoint", "DelGoodPoint"}) {
            server.on("Interface/VodAPI.ashx", action, new BackendServer.Endpoint() {
                @Override
                public Object answer(BackendServer.Request r) {
                    Map<String, Object> vod = data.find("vods", "ID", r.get("ID"));
                    if (vod == null) {
                        return BackendServer.succ("视频不存在");
                    }
                    int change = action.startsWith("Add") ? 1 : -1;
                    vod.put("GoodPoint", String.valueOf(Math.max(0, Data.num(vod, "GoodPoint") + change)));
                    return BackendServer.succ(null);
                }
            });
        }
    }
}
