package com.evnedor.android.library.video.ui.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evnedor.android.library.R;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.video.ui.player.VideoPlayerFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.BaseActivity;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.uitl.AuthenticationUtil;
import com.lnr.android.base.framework.uitl.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen of one live channel (route extra "model", a LiveChannelModel): the player on top (the
 * fragment at VideoNavigation.PLAYER_FRAGMENT, given what setPlayUrls put in the PlayerModel) and
 * below it the tabs that initPager builds for the channel's layout type (LayoutType), in a pager
 * with a tab strip. Apps subclass it to choose the tabs and the urls.
 */
public class LiveMainActivity extends BaseActivity {
    public static final String EXTRA_MODEL = "model";

    protected LiveChannelModel model;
    /**
     * The tabs' fragments and titles, in the same order; initPager fills them.
     */
    protected List<BaseFragment> fragmentList = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();
    protected Fragment mPlayerFragment;
    protected ViewPager mViewPager;
    protected SlidingTabLayout mTabLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.video_activity_live_main);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected void initView() {
        model = (LiveChannelModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        ((TextView) findViewById(R.id.video_live_title)).setText(model.getLiveChannelName());
        ViewListen.setClick(findViewById(R.id.iv_back), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                finish();
            }
        });
        mViewPager = findViewById(R.id.ViewPager);
        mTabLayout = findViewById(R.id.TabLayout);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        int layoutType = layoutType();
        PlayerModel.Builder builder = PlayerModel.Builder.newBuilder(NumberUtil.parseInt(model.getLiveType()))
                .setTitle(model.getLiveChannelName())
                .setThumb(model.getLiveImageUrl());
        setPlayUrls(model, layoutType, builder);
        mPlayerFragment = (Fragment) navigation(VideoNavigation.PLAYER_FRAGMENT)
                .with(VideoPlayerFragment.arguments(builder.build()))
                .navigation();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.video_live_player, mPlayerFragment)
                .commitNow();

        initPager(layoutType);
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        mTabLayout.setViewPager(mViewPager, titles.toArray(new String[0]));
    }

    /**
     * The channel's layout type (LayoutType as a number, 0 when it has none).
     */
    protected int layoutType() {
        return NumberUtil.parseInt(model.getLayoutType());
    }

    /**
     * Fills fragmentList and titles with the tabs of layoutType: by default the programme list
     * and the chat.
     */
    protected void initPager(int layoutType) {
        fragmentList.add((BaseFragment) VideoNavigation.liveProgramme(model.getID(), "jiemudan", layoutType));
        titles.add("节目单");
        fragmentList.add((BaseFragment) VideoNavigation.liveChatFragment(model));
        titles.add("聊天");
    }

    /**
     * Adds the urls to play, in the order to try: by default the live link, then the video url,
     * each signed when the channel asks for it.
     */
    protected void setPlayUrls(LiveChannelModel model, int layoutType, PlayerModel.Builder builder) {
        builder.addUrls(AuthenticationUtil.getAuthenticationUrl(model.getLiveLink(), model.getAuthenticationflag()),
                AuthenticationUtil.getAuthenticationUrl(model.getVideoUrl(), model.getAuthenticationflag()));
    }

    /**
     * Plays model in the player in place of the channel (for example a programme's recording).
     */
    public void play(PlayerModel model) {
        if (mPlayerFragment instanceof VideoPlayerFragment) {
            ((VideoPlayerFragment) mPlayerFragment).play(model);
        }
    }
}
