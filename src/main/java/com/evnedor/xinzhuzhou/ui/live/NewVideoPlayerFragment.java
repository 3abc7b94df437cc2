package com.evnedor.xinzhuzhou.ui.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.video.ui.player.VideoPlayerFragment;

/**
 * The app's player of a live channel's screen (VideoNavigation.PLAYER_FRAGMENT): the library's
 * player fragment, its picture kept at 16:9 of the width when the screen lets it wrap.
 */
@Route(path = "/app/video/player/fragment")
public class NewVideoPlayerFragment extends VideoPlayerFragment {

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // 0.5625 is 9/16, as on the short video pages.
        mPlayer.setPlaceholderScale(0.5625f);
    }
}
