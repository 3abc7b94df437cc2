/*
 * Covers the live tab of the home screen, the channel screen it opens, and the news tab's ways
 * into live and programme screens. Helpers find fragments, lists and views by type, argument or
 * text. The live tab's child list fragments share one RecyclerView id, so they are told apart by
 * their "type" argument. click lays a list out before clicking a row, so that row's holder exists.
 * The tests check segment switching, tabs chosen by layout type, the order of player URLs, chat
 * commenting and polling, and score events for some live types.
 */
package com.evnedor.xinzhuzhou.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.model.LiveCommentModel;
import com.evnedor.android.library.video.ui.live.programme.LiveProgrammeFragment;
import com.evnedor.android.library.video.ui.player.VideoPlayerFragment;
import com.evnedor.android.library.video.ui.video.details.VideoListDetailsActivity;
import com.evnedor.android.library.video.ui.video.vod.VodListActivity;
import com.evnedor.base.livelib.activtity.ChatFragment;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.event.UpdateLiveTabEvent;
import com.evnedor.xinzhuzhou.ui.news.first.component.LanmuComponent;
import com.evnedor.xinzhuzhou.ui.news.first.component.NewsLiveComponent;
import com.lnr.android.base.framework.rx.RxBus;

import host.Device;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The live tab: its channel lists, a channel's screen and its tabs, and the news tab's ways in. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {
    /**
     * Read once when the class loads; every expected media and page URL below is built on it.
     */
    private static final String BASE = System.getProperty("app.base.url");

    @Test
    public void liveTabShowsOneChannelListPerSegment() {
        Device device = Device.start();
        device.run("click TabLayout 1");
        View tab = liveTab(device).getView();
        // The first four texts are the two segment titles followed by the texts of the default
        // segment's first item.
        assertEquals(Arrays.asList("新株洲直播", "频 道 空 间", "神农城音乐节直播", "3300人参与"), Device.texts(tab).subList(0, 4));
        List<String> events = new ArrayList<>();
        // Items are read from the adapter's data rather than the screen, so rows scrolled off
        // screen are counted too.
        for (Object item : ((BaseQuickAdapter) list(device, "3").getAdapter()).getData()) {
            events.add(((LiveChannelModel) item).getLiveChannelName());
        }
        assertEquals(Arrays.asList("神农城音乐节直播", "株洲马拉松直播", "两会特别报道", "醴陵瓷博会现场"), events);
        clickText(tab, "频 道 空 间");
        device.settle(800);
        // After the switch, the tab shows only the two titles and the two channels of the other
        // segment.
        assertEquals(Arrays.asList("新株洲直播", "频 道 空 间", "株洲新闻综合", "株洲公共频道"), Device.texts(tab));
        // An event posted on RxBus with index 0 switches the tab back to the first segment, which
        // is seen in the item at text position 2.
        RxBus.getDefault().post(new UpdateLiveTabEvent(0));
        device.settle(800);
        assertEquals("神农城音乐节直播", Device.texts(tab).get(2));
    }

    @Test
    public void channelOpensWithItsPlayerAndTabs() {
        Device device = Device.start();
        device.run("click TabLayout 1");
        click(device, list(device, "3"), 0);
        assertEquals(LiveMainActivity.class, device.current().getClass());
        assertTrue(player(device) instanceof NewVideoPlayerFragment);
        // This channel gives two URLs: the m3u8 stream first, then the mp4.
        assertEquals(Arrays.asList(BASE + "media/live-5.m3u8", BASE + "media/live-5.mp4"), player(device).getPlayer().getUrls());
        assertEquals(Arrays.asList("聊天", "直播", "互动游戏", "相关"), Device.texts(device.find("TabLayout")));
        device.run("settle 2000");
        // On the default tab both icons are visible, while on the chat tab (see the chat test)
        // both are gone.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE), Arrays.asList(device.find("iv_share").getVisibility(), device.find("iv_hongbao").getVisibility()));
        assertTrue(Device.texts(device.current().getWindow().getDecorView()).contains("好听！"));
    }

    @Test
    public void chatShowsOldestFirstNeedsLoginRefusesEmptyAndShowsTheSentComment() {
        Device device = openChat();
        assertEquals(Arrays.asList(View.GONE, View.GONE), Arrays.asList(device.find("iv_share").getVisibility(), device.find("iv_hongbao").getVisibility()));
        // Oldest first: the two earliest comments lead the list.
        assertEquals(Arrays.asList("画面很清楚", "天天准时收看"), comments(device).subList(0, 2));
        // Commenting while logged out shows a toast. The login controls are then used directly,
        // with tv_change switching to password mode.
        device.run("click ll_comment");
        assertTrue(device.describe().contains("toast: 请先登录！"));
        device.run("click tv_change");
        device.run("type edit_phone 13800000002");
        device.run("type edit_pwd 123456");
        device.run("click btn_login");
        device.run("click ll_comment");
        device.run("click btn_ok");
        assertTrue(device.describe().contains("toast: 内容不能为空!"));
        ((TextView) device.find("et_edit_content")).setText(" ");
        device.run("click btn_ok");
        // An empty field and a single space give different toasts, so blank input is refused by
        // two separate checks.
        assertTrue(device.describe().contains("toast: 评论内容不能为空"));
        // nanoTime makes the comment unique, so it cannot match one left by an earlier run.
        String comment = "冲刺了" + System.nanoTime();
        device.run("type et_edit_content " + comment);
        device.run("click btn_ok");
        device.run("settle 2000");
        assertTrue(device.describe().contains("toast: 评论成功"));
        device.run("click ll_comment");
        device.run("type et_edit_content " + comment + "又一条");
        device.run("click btn_ok");
        device.run("settle 2000");
        List<String> shown = comments(device);
        // The two new comments come last and in the order they were sent, which is the
        // oldest-first rule again.
        assertEquals(Arrays.asList(comment, comment + "又一条"), shown.subList(shown.size() - 2, shown.size()));
    }

    @Test
    public void chatKeepsItsCommentsAndPollingAfterAFailedPollBindsANewViewAndIgnoresRepliesOnceClosed() throws Exception {
        Device device = openChat();
        // The loop keeps the last ChatFragment it finds, or null if there is none.
        ChatFragment chat = null;
        for (Fragment fragment : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            chat = fragment instanceof ChatFragment ? (ChatFragment) fragment : chat;
        }
        Field handler = ChatFragment.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        // The service's answer to a failed poll.
        ((Handler) handler.get(chat)).sendEmptyMessage(404);
        // After the failed poll, the comments remain and a REFRESH_TRUE message is queued, so
        // polling continues.
        device.settle(100);
        assertEquals(Arrays.asList("画面很清楚", "天天准时收看"), comments(device).subList(0, 2));
        assertTrue(((Handler) handler.get(chat)).hasMessages(ChatFragment.REFRESH_TRUE));

        // Detaching and then attaching rebuilds the fragment's view. After settling, the new view
        // must show the same first comments.
        chat.getFragmentManager().beginTransaction().detach(chat).commitNow();
        chat.getFragmentManager().beginTransaction().attach(chat).commitNow();
        device.settle(2000);
        assertEquals(Arrays.asList("画面很清楚", "天天准时收看"), comments(device).subList(0, 2));

        device.run("back");
        ((Handler) handler.get(chat)).sendEmptyMessage(6);
        device.settle(100);
    }

    @Test
    public void programmeGameImageTextAndRelatedTabsShowTheirData() {
        Device device = Device.start();
        device.run("click TabLayout 1");
        clickText(liveTab(device).getView(), "频 道 空 间");
        click(device, list(device, "1"), 0);
        // The programme list is found by its fragment type, because its id is shared with other
        // lists.
        RecyclerView programmes = listIn(device, LiveProgrammeFragment.class);
        List<String> rows = new ArrayList<>();
        for (String text : Device.texts(programmes)) {
            // Clock times become HH:mm so the check does not depend on the time of day. Each row
            // is time, title, then status.
            rows.add(text.matches("\\d\\d:\\d\\d") ? "HH:mm" : text);
        }
        assertEquals(Arrays.asList("HH:mm", "株洲新闻", "回看", "HH:mm", "天下新闻", "直播中", "HH:mm", "午间剧场", "未开始"), rows);
        click(device, programmes, 0);
        // The first programme has the 回看 status, and clicking it plays its single mp4.
        assertEquals(Arrays.asList(BASE + "media/prog-1.mp4"), player(device).getPlayer().getUrls());
        // The first WebView in the window belongs to the game tab; its URL carries LiveID=1 and
        // the tab code.
        WebView game = find(device.current().getWindow().getDecorView(), WebView.class);
        assertEquals(BASE + "Live/LiveGame.aspx?LiveID=1&TabCode=hudongyouxi&Type=1", shadowOf(game).getLastLoadedUrl());

        device.run("back");
        clickText(liveTab(device).getView(), "新株洲直播");
        // Row 1 of the first segment opens a channel whose tabs 1 and 3 show a text post and a
        // related item.
        click(device, list(device, "3"), 1);
        device.run("click TabLayout 1");
        assertTrue(Device.texts(device.find("ViewPager")).contains("领跑集团通过10公里点。"));
        device.run("click TabLayout 3");
        assertTrue(Device.texts(device.find("ViewPager")).contains("株洲新增三处城市书房"));
    }

    @Test
    public void newsTabLiveAndProgrammeItemsOpenTheirScreens() {
        Device device = Device.start();
        View news = device.current().getWindow().getDecorView();
        // Each news-tab component is found by its class, then its RecyclerView by id inside it.
        RecyclerView lives = find(news, NewsLiveComponent.class).findViewById(R.id.RecyclerView);
        LiveChannelModel live = (LiveChannelModel) ((BaseQuickAdapter) lives.getAdapter()).getItem(0);
        click(device, lives, 0);
        // The opened screen's title equals the clicked item's channel name.
        assertEquals(live.getLiveChannelName(), ((TextView) device.find("video_live_title")).getText().toString());
        device.run("back");
        click(device, find(news, LanmuComponent.class).<RecyclerView>findViewById(R.id.RecyclerView), 0);
        assertEquals(VodListActivity.class, device.current().getClass());
        device.run("click RecyclerView 0");
        assertEquals(VideoListDetailsActivity.class, device.current().getClass());
    }

    @Test
    public void layoutTypeChoosesTheTabs() {
        Device device = Device.start();
        // Layout type 1 gives three tabs, type 2 adds 相关, and type 3 puts 聊天 first and adds 直播 in
        // place of 节目单.
        assertEquals(Arrays.asList("节目单", "聊天", "互动游戏"), tabs(device, channel("1", "0")));
        assertEquals(Arrays.asList("节目单", "聊天", "互动游戏", "相关"), tabs(device, channel("2", "0")));
        assertEquals(Arrays.asList("聊天", "直播", "互动游戏", "相关"), tabs(device, channel("3", "0")));
    }

    @Test
    public void playUrlsGoBeginLinkVideoRtmpEachThroughAuthentication() {
        Device device = Device.start();
        // Flag "1" turns authentication on; channel builds every model here with flag "0" unless
        // told otherwise.
        LiveChannelModel model = channel("1", "1");
        model.setLiveBeginMedia("http://live.example.com/begin.mp4");
        model.setLiveRTMPUrl("rtmp://live.example.com/zz/live");
        tabs(device, model);
        List<String> urls = player(device).getPlayer().getUrls();
        List<String> raw = Arrays.asList(model.getLiveBeginMedia(), model.getLiveLink(), model.getVideoUrl(), model.getLiveRTMPUrl());
        assertEquals(4, urls.size());
        for (int i = 0; i < 4; i++) {
            // Order is begin media, live link, video URL, then RTMP, each with the raw URL
            // followed by ?auth_key=.
            assertTrue(urls.get(i), urls.get(i).startsWith(raw.get(i) + "?auth_key="));
        }
    }

    @Test
    public void onlyLiveTypes4And5ScoreOnItemClick() {
        Device device = Device.start();
        final List<String> codes = new ArrayList<>();
        // The subscription starts before any click, so every score event from the four clicks is
        // caught; it is disposed after the loop.
        Disposable scores = RxBus.getDefault().toObservable(ScoreModel.class).subscribe(new Consumer<ScoreModel>() {
            @Override
            public void accept(ScoreModel model) {
                codes.add(model.getTaskCode());
            }
        });
        device.run("click TabLayout 1");
        List<String> after = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            LiveChannelModel item = (LiveChannelModel) ((BaseQuickAdapter) list(device, "3").getAdapter()).getItem(i);
            click(device, list(device, "3"), i);
            // Records each item's live type together with all codes seen so far. For example,
            // "4:[10011]" means the third click posted the first score.
            after.add(item.getLiveType() + ":" + codes);
            device.run("back");
        }
        scores.dispose();
        // The two type-3 items post nothing, while types 4 and 5 each post task code 10011 once.
        assertEquals(Arrays.asList("3:[]", "3:[]", "4:[10011]", "5:[10011, 10011]"), after);
    }

    private static LiveChannelModel channel(String layoutType, String flag) {
        LiveChannelModel model = new LiveChannelModel();
        model.setID("1");
        model.setLiveChannelName("株洲新闻综合");
        model.setLayoutType(layoutType);
        model.setLiveLink("http://live.example.com/zz/news.m3u8");
        model.setVideoUrl("http://live.example.com/zz/news.mp4");
        model.setAuthenticationflag(flag);
        return model;
    }

    /**
     * Opens the channel screen straight through its route with the given model, skipping the
     * lists.
     */
    private static List<String> tabs(Device device, LiveChannelModel model) {
        device.navigate(ARouter.getInstance().build("/app/video/live/main").withSerializable("model", model));
        device.settle(300);
        return Device.texts(device.find("TabLayout"));
    }

    /** Opens the chat tab of 频 道 空 间's first channel, a TV live. */
    private static Device openChat() {
        Device device = Device.start();
        device.run("click TabLayout 1");
        clickText(liveTab(device).getView(), "频 道 空 间");
        // List "1" belongs to the second segment, which is the one shown after clicking its title.
        click(device, list(device, "1"), 0);
        device.run("click TabLayout 1");
        device.run("settle 2000");
        return device;
    }

    /**
     * Returns the first HomeActivitiesFragment among the current activity's fragments. Throwing
     * AssertionError makes a missing tab read as a test failure.
     */
    private static HomeActivitiesFragment liveTab(Device device) {
        for (Fragment fragment : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeActivitiesFragment) {
                return (HomeActivitiesFragment) fragment;
            }
        }
        throw new AssertionError("no live tab");
    }

    private static RecyclerView list(Device device, String type) {
        for (Fragment fragment : liveTab(device).getChildFragmentManager().getFragments()) {
            // The "type" argument is the only thing that separates the live tab's child list
            // fragments.
            if (type.equals(fragment.getArguments().getString("type"))) {
                return fragment.getView().findViewById(R.id.RecyclerView);
            }
        }
        throw new AssertionError("no list " + type);
    }

    /**
     * Comment texts are read from the adapter in adapter order, not from visible rows.
     */
    private static List<String> comments(Device device) {
        ListView list = (ListView) device.find("lv_comment");
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            contents.add(((LiveCommentModel) list.getAdapter().getItem(i)).getCommentContent());
        }
        return contents;
    }

    /**
     * Returns the first VideoPlayerFragment in the current activity, or fails the test if there is
     * none.
     */
    private static VideoPlayerFragment player(Device device) {
        for (Fragment fragment : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoPlayerFragment) {
                return (VideoPlayerFragment) fragment;
            }
        }
        throw new AssertionError("no player");
    }

    private static RecyclerView listIn(Device device, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.RecyclerView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks a list's row as Device's "click ID N" does, for lists that share an id. */
    private static void click(Device device, RecyclerView list, int position) {
        // scrollToPosition only requests a layout. Measuring and laying out the list at its
        // current size binds the row, so findViewHolderForAdapterPosition does not return null;
        // settle then lets the click's screen open.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        device.settle(1000);
    }

    private static void clickText(View root, String text) {
        find(root, TextView.class, text).performClick();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, null);
    }

    /**
     * Searches depth-first, checking the root before its children. When text is given, the match
     * is cast to TextView, so it is used only with TextView types.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
