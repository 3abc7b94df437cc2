package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the maker's API server (the real one can't be had). The home page,
 * politics, programme, push-message and index-module endpoints of AppApi.
 *
 * News rows carry NewsType, the home section they belong to: "1" ResList (头条), "2" HotNewsList
 * (乡镇), "3" QuickResList (滚动), "13" MsgList (资讯); Utils.getNewsTypeList reads section "2" as
 * HotNewsList and "13" as MsgList, "9" as LiveList and "14" as LocalVideoList. Ads pair with a list
 * through Position, the answer key they go under (e.g. "ResListAD").
 */
final class NewsEndpoints {

    /** NewsType of each news section, by answer key. */
    private static final String[][] NEWS_SECTIONS = {
            {"ResList", "1"}, {"HotNewsList", "2"}, {"QuickResList", "3"}, {"MsgList", "13"}};

    private NewsEndpoints() {
    }

    static void register(final BackendServer server) {
        final Data data = server.data();

        // GetFirstNewsDataAsynCall: decoded with CallResultDecodeBase64, bound whole to
        // HomeNewsRootModel; NewsFirstFrament.getNewsList reads LiveList, ResList, ResListAD (first
        // ImgUrl), HotNewsList, HotNewsListAD, VodList (HomeVodModel), Revelation (BaoliaoModel:
        // ID, RevelationContent, PicUrl, PicSmallUrl, GoodPoint, CommentCount...) and RevelationAD.
        server.onBase64("Interface/AppZSHHIndexAPI.ashx", "GetIndex", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("LiveList", data.table("liveChannels"));
                answer.put("ResList", BackendServer.page(news(data, "1"), 10, 0));
                answer.put("ResListAD", ads(data, "ResListAD"));
                answer.put("HotNewsList", BackendServer.page(news(data, "2"), 10, 0));
                answer.put("HotNewsListAD", ads(data, "HotNewsListAD"));
                answer.put("VodList", vodList(data, 10));
                answer.put("Revelation", revelations(data, BackendServer.page(data.table("revelations"), 5, 0)));
                answer.put("RevelationAD", ads(data, "RevelationAD"));
                return answer;
            }
        });

        // GetFirstNewsDataNewAsynCall (top=10): decoded, bound to HomeFirstModel. Each list has its
        // "<list>AD" beside it. The home page's 换一换 counters start at 4 for MsgList and 6 for
        // LiveList and LocalVideoList, so those three first pages hold 4, 6 and 6 items; the
        // others hold top.
        server.onBase64("interface/AppZSHHIndexAPI.ashx", "GetIndex2", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                int top = r.getInt("top", 10);
                Map<String, Object> answer = new LinkedHashMap<>();
                for (String[] section : NEWS_SECTIONS) {
                    int size = section[0].equals("MsgList") ? 4 : top;
                    answer.put(section[0], BackendServer.page(news(data, section[1]), size, 0));
                    answer.put(section[0] + "AD", ads(data, section[0] + "AD"));
                }
                answer.put("LiveList", BackendServer.page(data.table("liveChannels"), 6, 0));
                answer.put("LiveListAD", ads(data, "LiveListAD"));
                answer.put("LocalVideoList", BackendServer.page(VideoEndpoints.videos(data, data.table("videos")), 6, 0));
                answer.put("LocalVideoListAD", ads(data, "LocalVideoListAD"));
                answer.put("VodList", vodList(data, top));
                answer.put("VodListAD", ads(data, "VodListAD"));
                return answer;
            }
        });

        // GetMoreIndex2AsynCall: decoded JSONObject handed to Utils.getNewsTypeList(NewsType, o),
        // which reads one list by NewsType: 2 HotNewsList, 13 MsgList (news), 9 LiveList (live
        // channels), 14 LocalVideoList (videos). top items from offset dtop; an empty page tells
        // the home page to start again from 0.
        server.onBase64("Interface/AppZSHHIndexAPI.ashx", "GetMoreIndex2", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String type = r.get("NewsType");
                int top = r.getInt("top", 10);
                int dtop = r.getInt("dtop", 0);
                Map<String, Object> answer = new LinkedHashMap<>();
                if (type.equals("9")) {
                    answer.put("LiveList", BackendServer.page(data.table("liveChannels"), top, dtop));
                } else if (type.equals("14")) {
                    answer.put("LocalVideoList", BackendServer.page(VideoEndpoints.videos(data, data.table("videos")), top, dtop));
                } else {
                    for (String[] section : NEWS_SECTIONS) {
                        if (section[1].equals(type)) {
                            answer.put(section[0], BackendServer.page(news(data, type), top, dtop));
                        }
                    }
                }
                return answer;
            }
        });

        // GetPoliticsChannelListAsynCall: decoded, reads "columList" as PoliticsChannleModle
        // (ID, ChannelName, ImageUrl, IsJumpChannle "True" opens the channel route, ShowOrder,
        // HadChild...): the channels under parentID in ShowOrder, leaders left out.
        server.onBase64("/Interface/NewsChannelAPI.ashx", "GetShangLaTopicByDeptID", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("columList", politicsChildren(data, r.get("parentID"), false));
                return answer;
            }
        });

        // RefreshPoliticsListAsynCall: decoded, bound to PoliticsModel: NewPoliticsLeader and
        // NewPoliticsChannle (the leaders and the channels under ChId), newses (NewsListModel:
        // the first top news of channel ChId; ChID + "-" + ResourceGUID keys the read flag) and
        // newsesAD.
        server.onBase64("/Interface/NewsChildAPI.ashx", "GetNewsChannelByPolitics", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                String chId = r.get("ChId");
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("NewPoliticsLeader", politicsChildren(data, chId, true));
                answer.put("NewPoliticsChannle", politicsChildren(data, chId, false));
                answer.put("newses", BackendServer.page(data.where("news", "ChID", chId), r.getInt("top", 10), 0));
                answer.put("newsesAD", ads(data, "newsesAD"));
                return answer;
            }
        });

        // GetProgramDownListAsynCall: decoded, reads "Programs" as JiemuModel (ID, ProgramName,
        // ProgramLogo; ID opens VideoNavigation.vodListChild). top items from offset dtop.
        server.onBase64("interface/VodAPI.ashx", "GetProgramDownList", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                List<Object> programs = new ArrayList<>();
                for (Map<String, Object> p : BackendServer.page(data.table("programmes"), r.getInt("top", 10), r.getInt("dtop", 0))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("ID", p.get("ID"));
                    item.put("ProgramGUID", p.get("ProgramGUID"));
                    item.put("ProgramName", p.get("ProgramName"));
                    item.put("ProgramLogo", p.get("ProgramLogo"));
                    item.put("CreateTime", p.get("CreateTime"));
                    programs.add(item);
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("Programs", programs);
                return answer;
            }
        });

        // GetPushUpAsynCall: decoded, reads "XinGePush" as HomeMessageModel (CreateTime, title,
        // msgtype, NewsGuid = a news ResourceGUID, NewsLogo). top items from offset dtop.
        server.onList("interface/DuibaAPI.ashx", "GetPushUp", true, "XinGePush", "pushes", null, null, "top", false);

        // GetIndexMoubleAsynCall: decoded, reads "ADInfo" as ADModel; the user tab's banner
        // shows ImgUrl, and on click LinkTo "10" opens 积分商城, ADFor "100" opens LinkUrl titled
        // ADName, anything else goes to NewsNavigation.adNavigation. The modules module's
        // GetIndexMoubleAsynCall reads "ModuleInfo" as ModulesModel, grouped by ModuleType 1-6.
        server.onBase64("Interface/IndexModule.ashx", "GetIndexMouble", new BackendServer.Endpoint() {
            @Override
            public Object answer(BackendServer.Request r) {
                Map<String, Object> answer = BackendServer.keyed("ADInfo", data.table("modules"));
                answer.put("ModuleInfo", data.table("serviceModules"));
                return answer;
            }
        });
    }

    /** The news of one home section, in table order. */
    static List<Map<String, Object>> news(Data data, String newsType) {
        return data.where("news", "NewsType", newsType);
    }

    static List<Map<String, Object>> ads(Data data, String position) {
        return data.where("ads", "Position", position);
    }

    /**
     * Programmes in the HomeVodModel shape (ID, VodName, VodLogo, VODChID, IndexChannName,
     * ProgramGUID, CreateTime).
     */
    private static List<Object> vodList(Data data, int top) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : BackendServer.page(data.table("programmes"), top, 0)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ID", p.get("ID"));
            item.put("CreateTime", p.get("CreateTime"));
            item.put("IndexChannName", p.get("IndexChannName"));
            item.put("ProgramGUID", p.get("ProgramGUID"));
            item.put("VodName", p.get("ProgramName"));
            item.put("VodLogo", p.get("ProgramLogo"));
            item.put("VODChID", p.get("VODChID"));
            list.add(item);
        }
        return list;
    }

    /**
     * The reports with their author's names and icon, CommentCount from the stored comments,
     * PicCount from the comma-separated PicUrl and VideoCount 1 when a video is attached.
     */
    static List<Object> revelations(Data data, List<Map<String, Object>> rows) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> item = data.withUser(row);
            item.put("CommentCount", String.valueOf(data.where("revelationComments", "RevelationID", Data.str(row, "ID")).size()));
            String pics = Data.str(row, "PicUrl");
            item.put("PicCount", String.valueOf(pics.isEmpty() ? 0 : pics.split(",").length));
            item.put("VideoCount", Data.str(row, "VideoUrl").isEmpty() ? "0" : "1");
            list.add(item);
        }
        return list;
    }

    /**
     * The politics channels under parentID in ShowOrder, leaders or the others, each with HadChild
     * "True" when channels sit under it.
     */
    private static List<Object> politicsChildren(Data data, String parentID, boolean leaders) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> row : Data.sortedBy(data.where("politicsChannels", "ParentID", parentID), "ShowOrder")) {
            if ("True".equals(Data.str(row, "IsLeader")) != leaders) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.put("HadChild", data.where("politicsChannels", "ParentID", Data.str(row, "ID")).isEmpty() ? "False" : "True");
            list.add(item);
        }
        return list;
    }
}
