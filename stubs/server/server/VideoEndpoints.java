package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the maker's API server (the real one can't be had). The short-video
 * endpoints of AppApi (PublicVideoAPI.ashx): channels, lists, search, comments, counts, publishing
 * and the uploader's page.
 *
 * Video rows hold the uploader's UserGUID; UserName (the uploader's nickname), UserIcon and
 * FocusNum (the uploader's FansNum) are filled in from the users table when answering.
 */
final class VideoEndpoints {

    /** The counters AddNum may raise. */
    private static final List<String> COUNTERS = Arrays.asList("GoodPoint", "ShareNum", "ShowNum");

    private VideoEndpoints() {
    }

    static void register(final BackendServer server) {
        final Data data = server.data();
        final String path = "Interface/PublicVideoAPI.ashx";

        // GetChannelsAsynCall: not decoded; only "Channel" is parsed, as ChannelModel (ID,
        // ChannelName). The short-video tab puts its own 推荐 (ID -1) in front.
        server.onList(path, "GetChannels", false, "Channel", "videoChannels", null, null, null, false);

        // GetVideoIndexAsynCall: decoded, reads "VideoList" as VideoModel (ID, VideoName,
        // VideoIntro, VideoUrl, ImgUrl, UserGUID, UserName, UserIcon, ShowNum, GoodPoint,
        // ShareNum, CommentNum, FocusNum, SubmitAdminID, CreateTime): every channel, num items
        // from offset dtop.
        server.onBase64(path, "GetIndex", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                return videoList(data, data.table("videos"), r);
            }
        });

        // GetVideoListAsynCall (by VideoItemPresenter with num, dtop, ChannelID): "VideoList" as
        // above, decoded like GetIndex, the videos of one channel.
        server.onBase64(path, "GetVideoList", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                return videoList(data, data.where("videos", "ChannelID", r.get("ChannelID")), r);
            }
        });

        // SearchVideoAsynCall (SearchVideoPresenter: VideoName, num, dtop): "VideoList" as
        // above, decoded, the videos whose name holds VideoName (case ignored).
        server.onBase64(path, "SearchVideo", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String word = r.get("VideoName").toLowerCase();
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> v : data.table("videos")) {
                    if (Data.str(v, "VideoName").toLowerCase().contains(word)) {
                        found.add(v);
                    }
                }
                return videoList(data, found, r);
            }
        });

        // GetVideoCommentsAsynCall: decoded; reads VideoComments.comments as NewsCommentModel
        // (ID, VideoID, UserGUID, UserNickName, UserIcon, CommentContent, CreateTime), newest
        // first, num items from offset dtop. A missing VideoComments object would end the call in
        // an error, so it is always there.
        server.onBase64(path, "GetVideoComments", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                List<Object> comments = new ArrayList<>();
                List<Map<String, Object>> rows = data.where("videoComments", "VideoID", r.get("videoID"));
                for (Map<String, Object> c : BackendServer.page(rows, r.getInt("num", 10), r.getInt("dtop", 0))) {
                    Map<String, Object> item = new LinkedHashMap<>(c);
                    Map<String, Object> user = data.find("users", "UserGUID", Data.str(c, "UserGUID"));
                    item.put("UserNickName", user == null ? "" : user.get("UserNickName"));
                    item.put("UserIcon", user == null ? "" : user.get("UserIcon"));
                    comments.add(item);
                }
                Map<String, Object> box = new LinkedHashMap<>();
                box.put("comments", comments);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("VideoComments", box);
                return answer;
            }
        });

        // AddVideoCommentAsynCall: form POST of videoID, userguid, comentContent; true only when
        // Result is "Succ". Stores the comment and raises the video's CommentNum.
        server.on(path, "AddVideoComment", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> video = data.find("videos", "ID", r.get("videoID"));
                if (video == null) {
                    return result("Fail", "视频不存在");
                }
                if (data.find("users", "UserGUID", r.get("userguid")) == null) {
                    return result("Fail", "用户不存在");
                }
                if (r.get("comentContent").trim().isEmpty()) {
                    return result("Fail", "评论内容不能为空");
                }
                Map<String, Object> comment = new LinkedHashMap<>();
                comment.put("VideoID", r.get("videoID"));
                comment.put("UserGUID", r.get("userguid"));
                comment.put("CommentContent", r.get("comentContent"));
                data.insert("videoComments", comment);
                video.put("CommentNum", String.valueOf(Data.num(video, "CommentNum") + 1));
                return result("Succ", null);
            }
        });

        // GetAddNumAsynCall: adds one to column col (GoodPoint when the app sends none, ShareNum
        // after a share, ShowNum) of video id; true only when Result is "Succ".
        server.on(path, "AddNum", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> video = data.find("videos", "ID", r.get("id"));
                String col = r.get("col");
                if (video == null) {
                    return result("Fail", "视频不存在");
                }
                if (!COUNTERS.contains(col)) {
                    return result("Fail", "不能计数的字段");
                }
                video.put(col, String.valueOf(Data.num(video, col) + 1));
                return result("Succ", null);
            }
        });

        // GetAddVideoAsynCall: GET with VideoName, UserGUID, VideoIntro, ChannelID, StID,
        // VideoUrl (an uploaded file's name, kept as its URL); success is "Success" anywhere in
        // the answer text. The new video goes to the front of the lists at once.
        server.on(path, "AddVideo", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) throws Exception {
                if (data.find("users", "UserGUID", r.get("UserGUID")) == null) {
                    return result("Fail", "用户不存在");
                }
                if (r.get("VideoName").trim().isEmpty() || r.get("VideoUrl").isEmpty()) {
                    return result("Fail", "视频名称和地址不能为空");
                }
                Map<String, Object> video = new LinkedHashMap<>();
                video.put("ChannelID", r.get("ChannelID"));
                video.put("VideoName", r.get("VideoName"));
                video.put("VideoIntro", r.get("VideoIntro"));
                video.put("VideoUrl", BackendServer.fileUrls(r.get("VideoUrl")));
                video.put("UserGUID", r.get("UserGUID"));
                video.put("SubmitAdminID", "0");
                video.put("ShowNum", "0");
                video.put("GoodPoint", "0");
                video.put("ShareNum", "0");
                video.put("CommentNum", "0");
                Map<String, Object> stored = data.insert("videos", video);
                // No picture is uploaded with the video; it gets one of the server's own.
                stored.put("ImgUrl", BackendServer.BASE + "img/video-" + stored.get("ID") + ".png");
                Map<String, Object> answer = result("Success", null);
                answer.put("ID", stored.get("ID"));
                return answer;
            }
        });

        // GetPersonalInfoAsynCall: decoded, reads "PersonalInfo" as PersonalInfoModel
        // (UserNickName, UserName, UserGUID, UserIcon, UserSex, FocusedNum, FansNum, UserIntro,
        // UserBackImg, VideosNum). The person is the user with AdminID SubmitAdminID when that is
        // set and not "0", else the user UserGUID; VideosNum counts their videos. Unknown person:
        // no PersonalInfo, an ErrorMessage instead.
        server.onBase64(path, "GetPersonalInfo", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> user = person(data, r);
                Map<String, Object> answer = new LinkedHashMap<>();
                if (user == null) {
                    answer.put("ErrorMessage", "用户不存在");
                    return answer;
                }
                Map<String, Object> info = new LinkedHashMap<>();
                for (String field : new String[]{"UserNickName", "UserName", "UserGUID", "UserIcon", "UserSex",
                        "FocusedNum", "FansNum", "UserIntro", "UserBackImg"}) {
                    info.put(field, Data.str(user, field));
                }
                info.put("VideosNum", String.valueOf(data.where("videos", "UserGUID", Data.str(user, "UserGUID")).size()));
                answer.put("PersonalInfo", info);
                return answer;
            }
        });

        // GetPersonalVideosAsynCall: decoded, "VideoList" as in GetIndex, the person's videos
        // (person as in GetPersonalInfo), num items from offset dtop.
        server.onBase64(path, "GetPersonalVideos", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> user = person(data, r);
                List<Map<String, Object>> rows = user == null
                        ? new ArrayList<Map<String, Object>>()
                        : data.where("videos", "UserGUID", Data.str(user, "UserGUID"));
                return videoList(data, rows, r);
            }
        });
    }

    /**
     * {"Result": result} with the UTF-8 Base64 ErrorMessage when there is one.
     */
    static Map<String, Object> result(String result, String error) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Result", result);
        if (error != null) {
            answer.put("ErrorMessage", BackendServer.b64(error));
        }
        return answer;
    }

    private static Map<String, Object> person(Data data, BackendServer.Request r) {
        String admin = r.get("SubmitAdminID");
        if (!admin.isEmpty() && !admin.equals("0")) {
            return data.find("users", "AdminID", admin);
        }
        return data.find("users", "UserGUID", r.get("UserGUID"));
    }

    private static Map<String, Object> videoList(Data data, List<Map<String, Object>> rows, BackendServer.Request r) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("VideoList", videos(data, BackendServer.page(rows, r.getInt("num", 10), r.getInt("dtop", 0))));
        return answer;
    }

    /**
     * Copies of the video rows with the uploader's UserName, UserIcon and FocusNum.
     */
    static List<Object> videos(Data data, List<Map<String, Object>> rows) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> v : rows) {
            Map<String, Object> item = new LinkedHashMap<>(v);
            Map<String, Object> user = data.find("users", "UserGUID", Data.str(v, "UserGUID"));
            item.put("UserName", user == null ? "" : user.get("UserNickName"));
            item.put("UserIcon", user == null ? "" : user.get("UserIcon"));
            item.put("FocusNum", user == null ? "0" : Data.str(user, "FansNum"));
            list.add(item);
        }
        return list;
    }
}
