package com.evnedor.android.library.video.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.VideoModel;
import com.evnedor.base.livelib.activtity.ChatFragment;
import com.lnr.android.base.framework.ui.FrameworkNavigation;
import com.lnr.android.base.framework.uitl.NumberUtil;

/**
 * Routes to the video module's screens and tabs. The live channel screen, the channel list and
 * the player fragment are the app's (group "app": it subclasses or provides them); the others are
 * the module's own (group "video"); the chat tab is ChatFragment. Methods that make a tab return the
 * fragment.
 */
public class VideoNavigation {
    public static final String LIVE_MAIN = "/app/video/live/main";
    public static final String LIVE_LIST = "/app/video/live/list/channel";
    public static final String PLAYER_FRAGMENT = "/app/video/player/fragment";
    public static final String LIVE_PROGRAMME = "/video/live/programme";
    public static final String LIVE_IMAGE_TEXT = "/video/live/imagetext";
    public static final String IMAGE_TEXT_PUBLISH = "/video/imagetext/publish";
    public static final String VOD_LIST = "/video/vod/list";
    public static final String VIDEO_LIST_DETAILS = "/video/list/details";

    /**
     * Page of a live channel's interactive game (互动游戏), under the site's root.
     */
    public static final String GAME_PAGE = "Live/LiveGame.aspx";

    /**
     * Opens a live channel's screen (the same as liveMain).
     */
    public static Object live(LiveChannelModel model) {
        return liveMain(model);
    }

    /**
     * Opens a live channel's screen: its player and tabs.
     */
    public static Object liveMain(LiveChannelModel model) {
        return ARouter.getInstance().build(LIVE_MAIN)
                .withSerializable("model", model)
                .navigation();
    }

    /**
     * The list of the live channels of one live type; rows come from AdapterProvider's converter
     * registered under that type.
     */
    public static Object liveList(String type) {
        return ARouter.getInstance().build(LIVE_LIST)
                .withString("type", type)
                .navigation();
    }

    /**
     * A live channel's programme list tab; tabCode names the tab on the server. The list looks the
     * same in every layoutType.
     */
    public static Object liveProgramme(String id, String tabCode, int layoutType) {
        return ARouter.getInstance().build(LIVE_PROGRAMME)
                .withString("id", id)
                .withString("tabCode", tabCode)
                .navigation();
    }

    /**
     * A live channel's interactive game tab: its web page (GAME_PAGE with LiveID, TabCode and
     * Type), without a toolbar.
     */
    public static Object liveGame(String id, String tabCode, String type) {
        String url = GlobalConfig.SHARE_URL + GAME_PAGE + "?LiveID=" + id + "&TabCode=" + tabCode + "&Type=" + type;
        return FrameworkNavigation.webFragmentNoToolbar(url, true);
    }

    /**
     * A live channel's image-text live tab (图文直播).
     */
    public static Object liveImageText(String id) {
        return ARouter.getInstance().build(LIVE_IMAGE_TEXT)
                .withString("id", id)
                .navigation();
    }

    /**
     * A live channel's chat tab: the chat of a TV (LiveType 1) or radio (2) live.
     */
    public static Object liveChatFragment(LiveChannelModel model) {
        return ChatFragment.getInstance(model.getID(), NumberUtil.parseInt(model.getLiveType()),
                model.getLiveImageUrl(), model.getLiveChannelName());
    }

    /**
     * A live channel's chat tab as an interactive live (type 4): with likes and red packets.
     */
    public static Object liveChatDescRedpacketFragment(LiveChannelModel model) {
        return ChatFragment.getInstance(model.getID(), 4, model.getLiveImageUrl(), model.getLiveChannelName());
    }

    /**
     * Opens the VOD list of a programme: id is its VOD channel, name the screen's title, thumb a
     * picture heading the list (null for none).
     */
    public static Object vodListChild(String id, String name, String thumb) {
        return ARouter.getInstance().build(VOD_LIST)
                .withString("id", id)
                .withString("toolbarTitile", name)
                .withString("thumb", thumb)
                .navigation();
    }

    /**
     * Opens a VOD video's screen.
     */
    public static Object videoListDetails(VideoModel model) {
        return ARouter.getInstance().build(VIDEO_LIST_DETAILS)
                .withParcelable("model", model)
                .navigation();
    }

    /**
     * Opens the screen that publishes a post in the user's image-text live.
     */
    public static Object pulishImageText() {
        return ARouter.getInstance().build(IMAGE_TEXT_PUBLISH)
                .navigation();
    }
}
