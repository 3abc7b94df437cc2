/*
 * Builds the tab pages and play addresses for a live channel screen on top of the library
 * LiveMainActivity. initPager appends each fragment and its title in pairs, so titles index i
 * labels fragmentList index i. setPlayUrls passes every address through AuthenticationUtil with
 * the channel's authentication flag before handing them to the player builder.
 */
package com.evnedor.xinzhuzhou.ui.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.uitl.AuthenticationUtil;

@Route(path = "/app/video/live/main")
public class LiveMainActivity extends com.evnedor.android.library.video.ui.live.LiveMainActivity {

    @Override
    protected void initPager(int layoutType) {
        // Layout 1 gives three tabs: programme list, chat and interactive game.
        if (layoutType == 1) {
            fragmentList.add((BaseFragment) VideoNavigation.liveProgramme(model.getID(), "jiemudan", layoutType));
            titles.add("节目单");
            fragmentList.add((BaseFragment) VideoNavigation.liveChatFragment(model));
            titles.add("聊天");
            fragmentList.add((BaseFragment) VideoNavigation.liveGame(model.getID(), "hudongyouxi", "1"));
            titles.add("互动游戏");
        } else if (layoutType == 2) {
            fragmentList.add((BaseFragment) VideoNavigation.liveProgramme(model.getID(), "jiemudan", layoutType));
            titles.add("节目单");
            fragmentList.add((BaseFragment) VideoNavigation.liveChatFragment(model));
            titles.add("聊天");
            fragmentList.add((BaseFragment) VideoNavigation.liveGame(model.getID(), "hudongyouxi", "1"));
            titles.add("互动游戏");
            fragmentList.add((BaseFragment) navigation(Routes.News.RELEVANT)
                    .withString("id", model.getID())
                    .navigation());
            titles.add("相关");

        } else {
            fragmentList.add((BaseFragment) VideoNavigation.liveChatDescRedpacketFragment(model));
            titles.add("聊天");
            fragmentList.add((BaseFragment) VideoNavigation.liveImageText(model.getID()));
            titles.add("直播");
            fragmentList.add((BaseFragment) VideoNavigation.liveGame(model.getID(), "hudongyouxi", "1"));
            titles.add("互动游戏");
            fragmentList.add((BaseFragment) navigation(Routes.News.RELEVANT)
                    .withString("id", model.getID())
                    .navigation());
            titles.add("相关");
        }
    }

    @Override
    protected void setPlayUrls(LiveChannelModel model, int layoutType, PlayerModel.Builder builder) {
        // Each address is read from the activity's model field and signed with that model's
        // authentication flag.
        String liveLink = AuthenticationUtil.getAuthenticationUrl(this.model.getLiveLink(), this.model.getAuthenticationflag());
        String videoUrl = AuthenticationUtil.getAuthenticationUrl(this.model.getVideoUrl(), this.model.getAuthenticationflag());
        String beginMedia = AuthenticationUtil.getAuthenticationUrl(this.model.getLiveBeginMedia(), this.model.getAuthenticationflag());
        String liveRTMPUrl = AuthenticationUtil.getAuthenticationUrl(this.model.getLiveRTMPUrl(), this.model.getAuthenticationflag());
        // Adds the addresses in a fixed order: opening media, live link, video address, RTMP
        // address.
        builder.addUrls(beginMedia, liveLink, videoUrl, liveRTMPUrl);
    }
}
