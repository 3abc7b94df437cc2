/*
 * Hosts one DTVedioPlayer as the whole fragment view. arguments() packs a PlayerModel into a
 * Bundle; afterInitView unpacks it and calls play(), and later play() calls swap the model.
 * Lifecycle callbacks pass pause, resume and release on to the player.
 */
package com.evnedor.android.library.video.ui.player;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnedor.android.library.model.models.PlayerModel;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Player fragment of a live channel's screen: a DTVedioPlayer that starts with what its arguments
 * hold (ARG_TYPE, ARG_URLS in the order to try, ARG_TITLE, ARG_THUMB; see arguments()) and can be
 * given something else to play (play). It pauses with the screen and is released with its view.
 */
public class VideoPlayerFragment extends BaseFragment {
    /**
     * Bundle keys written by arguments() and read back in afterInitView.
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_URLS = "urls";
    public static final String ARG_TITLE = "title";
    public static final String ARG_THUMB = "thumb";

    protected DTVedioPlayer mPlayer;

    /**
     * The arguments that make this fragment play model.
     */
    public static Bundle arguments(PlayerModel model) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, model.getType());
        // Copied into an ArrayList because Bundle stores string lists only as ArrayList; getUrls()
        // must not be null, since the copy throws on null.
        bundle.putStringArrayList(ARG_URLS, new ArrayList<>(model.getUrls()));
        bundle.putString(ARG_TITLE, model.getTitle());
        bundle.putString(ARG_THUMB, model.getThumb());
        return bundle;
    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mPlayer exists only from here on: play() before this throws, and the lifecycle methods
        // below check for null.
        mPlayer = new DTVedioPlayer(inflater.getContext());
        mPlayer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mPlayer;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Returns null; this fragment uses no presenter.
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments the player stays idle with nothing set.
        if (args == null) {
            return;
        }
        List<String> urls = args.getStringArrayList(ARG_URLS);
        // A missing type reads as 0.
        PlayerModel.Builder builder = PlayerModel.Builder.newBuilder(args.getInt(ARG_TYPE))
                .setTitle(args.getString(ARG_TITLE))
                .setThumb(args.getString(ARG_THUMB));
        // With no url list the model carries no urls, so start() in play() leaves the player idle.
        if (urls != null) {
            builder.addUrls(urls.toArray(new String[0]));
        }
        play(builder.build());
    }

    /**
     * Plays model in place of what was playing.
     */
    public void play(PlayerModel model) {
        // Release first so the old state ends before the new model replaces it; start() moves to
        // started only when the model has at least one url.
        mPlayer.release();
        mPlayer.setPlayerModel(model);
        mPlayer.start();
    }

    public DTVedioPlayer getPlayer() {
        return mPlayer;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null) {
            // resume only takes effect after a pause, so a player that never started stays idle.
            mPlayer.resume();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPlayer != null) {
            // Released before super, while the player view still exists.
            mPlayer.release();
        }
        super.onDestroyView();
    }
}
