package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the maker's API server (the real one can't be had). The Uploader's
 * endpoint, the library's news endpoints (NewsApi), the user's collects, read history and score
 * tasks (AccountApi), the weather (WeatherApi) and the app version (UpdateApi).
 *
 * Collect and history rows hold UserGUID and ResourceGUID; their lists join the news fields. A
 * score task counts at most DailyMax times a day for each user (the in-memory table "scoreLog").
 */
final class LibraryEndpoints {

    /** The news fields a collect or history row is shown with (NewsCollectModel). */
    private static final String[] NEWS_REF = {"ResourceGUID", "ResourceFlag", "ResourceType", "ChID", "RPID", "Title", "SmallPicUrl"};

    private LibraryEndpoints() {
    }

    static void register(final BackendServer server) {
        final Data data = server.data();
        final String news = "Interface/NewsChildAPI.ashx";
        // The app shows readers FakeReadNo (lists and the details' 浏览量): here it is the ReadNo.
        for (Map<String, Object> row : data.table("news")) {
            row.put("FakeReadNo", Data.str(row, "ReadNo"));
        }

        // Uploader: multipart part "file" (kept by BackendServer); any 2xx is success, no file 500.
        server.on("Interface/UploadAPI.ashx", "UploadFile", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) throws Exception {
                if (!server.hasUpload(r.get("file"))) {
                    throw new IllegalArgumentException("no file part");
                }
                return Data.row("Result", "Succ", "FileName", r.get("file"), "Url", BackendServer.fileUrls(r.get("file")));
            }
        });

        // GetListAdAsynCall: decoded, "ADList" as ADModel: the ads placed at "ADList" + Chid.
        server.onBase64("Interface/ADAPI.ashx", "GetListAD", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                return BackendServer.keyed("ADList", NewsEndpoints.ads(data, "ADList" + r.get("Chid")));
            }
        });

        // GetNewsChannelListAsynCall: decoded, "NewsChannelList" as ChannelModel, in tab order.
        server.onList("Interface/NewsChannelAPI.ashx", "GetNewsChannelList", true, "NewsChannelList", "newsChannels", null, null, null, false);
        // LoadGetNewsChildUpListAsynCall: decoded, "NewsList" as NewsListModel: channel ChID's news.
        server.onList(news, "GetNewsChildUpList", true, "NewsList", "news", "ChID", "ChID", "top", false);
        // GetRelevantNewsListAsynCall: "NewsList" as above, the news whose RPID is live channel ID.
        server.onList(news, "GetRelevantNewsList", true, "NewsList", "news", "RPID", "ID", "top", false);

        // SearchNewsAsynCall: "NewsList" as above, the news whose Title holds Title (case ignored).
        server.onBase64(news, "SearchNews", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> row : data.table("news")) {
                    if (Data.str(row, "Title").toLowerCase().contains(r.get("Title").toLowerCase())) {
                        found.add(row);
                    }
                }
                return BackendServer.keyed("NewsList", r.page(found, "top"));
            }
        });

        // GetNewsDetailAsynCall: decoded, "News" as NewsDetailModel (Content, IsCollect, UpdateTime); one more read.
        server.onBase64(news, "GetNewsDetail", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> row = data.find("news", "ResourceGUID", r.get("ResourceGUID"));
                if (row == null) {
                    return Data.row();
                }
                row.put("ReadNo", String.valueOf(Data.num(row, "ReadNo") + 1));
                row.put("FakeReadNo", row.get("ReadNo"));
                Map<String, Object> item = new LinkedHashMap<>(row);
                item.put("UpdateTime", Data.str(row, "CreateTime"));
                item.put("Content", "<p>" + Data.str(row, "Summary") + "</p><img width=\"100%\" src=\"" + Data.str(row, "SmallPicUrl") + "\"/>");
                item.put("IsCollect", data.find("collects", "UserGUID", r.get("UserGUID"), "ResourceGUID", r.get("ResourceGUID")) == null ? "False" : "True");
                return BackendServer.keyed("News", item);
            }
        });

        // AddNewsCollectAsynCall: plain, Result "Succ" when the news is among the user's collects.
        server.on(news, "AddNewsCollect", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                if (!known(data, r)) {
                    return BackendServer.keyed("Result", "Fail");
                }
                if (data.find("collects", "UserGUID", r.get("UserGUID"), "ResourceGUID", r.get("ResourceGUID")) == null) {
                    data.insert("collects", Data.row("UserGUID", r.get("UserGUID"), "ResourceGUID", r.get("ResourceGUID")));
                }
                return BackendServer.keyed("Result", "Succ");
            }
        });

        // DelNewsCollectAsynCall: plain, Result "Succ" when the user's collect was removed.
        server.on(news, "DelNewsCollect", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                boolean removed = data.table("collects").removeAll(data.where("collects", "UserGUID", r.get("UserGUID"), "ResourceGUID", r.get("ResourceGUID")));
                return BackendServer.keyed("Result", removed ? "Succ" : "Fail");
            }
        });

        // AddShareNumAsynCall: plain, Result "Succ" once the news' ShareNum went up.
        server.on(news, "AddShareNum", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> row = data.find("news", "ResourceGUID", r.get("ResourceGUID"));
                if (row != null) {
                    row.put("ShareNum", String.valueOf(Data.num(row, "ShareNum") + 1));
                }
                return BackendServer.keyed("Result", row == null ? "Fail" : "Succ");
            }
        });

        // GetCollectByUserGUIDAsynCall: decoded, "UserCollect" as NewsCollectModel (CollectType "1").
        server.onBase64("Interface/UserCollectAPI.ashx", "GetCollectByUserGUID", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String user = r.get("CollectType").equals("1") ? r.get("UserGUID") : "-";
                return BackendServer.keyed("UserCollect", refs(data, data.where("collects", "UserGUID", user)));
            }
        });

        // DelUserCollectAsynCall: ResultAnswer, Result "Success" when the user's collect ID is gone.
        server.on("Interface/UserCollectAPI.ashx", "DelUserCollect", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                return success(data.table("collects").removeAll(data.where("collects", "ID", r.get("ID"), "UserGUID", r.get("UserGUID"))));
            }
        });

        // AddReadHistoryAsynCall: ResultAnswer; the news goes to the front of the user's history.
        server.on("Interface/UserHistoryAPI.ashx", "AddReadHistory", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                if (!known(data, r)) {
                    return success(false);
                }
                String[] key = {"UserGUID", r.get("UserGUID"), "ResourceGUID", r.get("ResourceGUID")};
                data.table("history").removeAll(data.where("history", key));
                data.insert("history", Data.row((Object[]) key));
                return success(true);
            }
        });

        // GetReadHistoryAsynCall: decoded, "History" as NewsCollectModel, newest first.
        server.onBase64("Interface/UserHistoryAPI.ashx", "GetReadHistory", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                return BackendServer.keyed("History", refs(data, r.page(data.where("history", "UserGUID", r.get("UserGUID")), "num")));
            }
        });

        // GetScoreTaskListAsynCall: decoded, "TaskList" as ScoreTaskModel, UserTaskDoneNum today's.
        server.onBase64("Interface/UserScoreAPI.ashx", "GetScoreTaskList", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                List<Object> tasks = new ArrayList<>();
                for (Map<String, Object> task : data.table("scoreTasks")) {
                    Map<String, Object> item = new LinkedHashMap<>(task);
                    item.put("UserTaskDoneNum", String.valueOf(doneToday(data, r.get("UserGUID"), Data.str(task, "TaskCode")).size()));
                    tasks.add(item);
                }
                return BackendServer.keyed("TaskList", tasks);
            }
        });

        // AddUserTaskScoreAsynCall: ResultAnswer; below DailyMax today, adds TaskScore to UserScore.
        server.on("Interface/UserScoreAPI.ashx", "AddUserTaskScore", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> user = data.find("users", "UserGUID", r.get("UserGUID"));
                Map<String, Object> task = data.find("scoreTasks", "TaskCode", r.get("TaskCode"));
                if (user == null || task == null || doneToday(data, r.get("UserGUID"), r.get("TaskCode")).size() >= Data.num(task, "DailyMax")) {
                    return success(false);
                }
                data.insert("scoreLog", Data.row("UserGUID", r.get("UserGUID"), "TaskCode", r.get("TaskCode"), "Day", Data.now().substring(0, 10)));
                user.put("UserScore", String.valueOf(Data.num(user, "UserScore") + Data.num(task, "TaskScore")));
                return success(true);
            }
        });

        // GetWeatherByCityAsynCall: decoded, "Weather" as WeatherModel: Day 0, later days as "list".
        server.onBase64("Interface/WeatherApi.ashx", "GetWeatherByCity", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                List<Object> days = new ArrayList<>();
                for (Map<String, Object> row : Data.sortedBy(data.where("weather", "CityID", r.get("CityID")), "Day")) {
                    Calendar day = Calendar.getInstance();
                    day.add(Calendar.DAY_OF_MONTH, Data.num(row, "Day"));
                    Map<String, Object> item = new LinkedHashMap<>(row);
                    item.put("riqi", new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(day.getTime()));
                    days.add(item);
                }
                if (days.isEmpty()) {
                    return Data.row();
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> today = (Map<String, Object>) days.remove(0);
                today.put("list", days);
                return BackendServer.keyed("Weather", today);
            }
        });

        // AppUpdate.updateApp: decoded, "Version" as AppVersionModel, AppType's highest VersionCode.
        server.onBase64("Interface/AppVersionAPI.ashx", "GetNewVersion", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                List<Map<String, Object>> versions = Data.sortedBy(data.where("appVersions", "AppType", r.get("AppType")), "VersionCode");
                return versions.isEmpty() ? Data.row() : BackendServer.keyed("Version", versions.get(versions.size() - 1));
            }
        });
    }

    /** The ResultAnswer shape: Result "Success" or "Fail". */
    private static Map<String, Object> success(boolean ok) {
        return BackendServer.keyed("Result", ok ? "Success" : "Fail");
    }

    /** Whether the request's UserGUID and ResourceGUID are a user and a news item. */
    private static boolean known(Data data, BackendServer.Request r) {
        return data.find("users", "UserGUID", r.get("UserGUID")) != null && data.find("news", "ResourceGUID", r.get("ResourceGUID")) != null;
    }

    /** Collect or history rows with the news fields of NEWS_REF. */
    private static List<Object> refs(Data data, List<Map<String, Object>> rows) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> item = new LinkedHashMap<>(row);
            Map<String, Object> news = data.find("news", "ResourceGUID", Data.str(row, "ResourceGUID"));
            for (String field : NEWS_REF) {
                item.put(field, Data.str(news == null ? row : news, field));
            }
            list.add(item);
        }
        return list;
    }

    private static List<Map<String, Object>> doneToday(Data data, String userGUID, String taskCode) {
        return data.where("scoreLog", "UserGUID", userGUID, "TaskCode", taskCode, "Day", Data.now().substring(0, 10));
    }
}
