/*
 * Extends the library news home screen with search, weather and subscription buttons, its own tab
 * pages for certain channels, and a weather label. Dagger fills mHomeNewsPresenter in inject,
 * afterInitView then asks it for weather, and the presenter answers through getWeatherByCity,
 * which sets the label's text and icon. An UpdateAreaEvent renames the tab of the area channel.
 * createFragmentWithModel picks each channel's page by ID, big-font value, name or HTML flag.
 */
package com.evnedor.xinzhuzhou.ui.news;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment;
import com.evnedor.android.library.weather.model.WeatherModel;
import com.evnedor.android.library.weather.ui.WeatherNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.Utils;
import com.evnedor.xinzhuzhou.event.UpdateAreaEvent;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.FrameworkNavigation;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.uitl.SP;
import com.lnr.android.base.framework.uitl.date.Time;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/news")
public class HomeNewsFragment extends NewsHomeFragment implements HomeNewsContract.View {
    /**
     * Set by the members injector during inject, so it stays null until then; afterInitView calls
     * it and needs inject to have run first.
     */
    @Inject
    HomeNewsPresenter mHomeNewsPresenter;
    /**
     * Weather label; each non-null weather response replaces its text and, when an icon is found,
     * its left icon.
     */
    private TextView btnWeather;

    @Override
    protected List<IPresenter> getIPresenters() {
        // Appends to the list the parent builds, so the returned list holds the parent's
        // presenters plus this one.
        List<IPresenter> iPresenters = super.getIPresenters();
        iPresenters.add(mHomeNewsPresenter);
        return iPresenters;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        super.inject(applicationComponent);
        // Runs after the parent's injection so both the parent's presenter and mHomeNewsPresenter
        // get set; a new component is built on every call.
        DaggerAppDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected void initView(android.view.View contentView, @Nullable Bundle savedInstanceState) {
        super.initView(contentView, savedInstanceState);

        btnWeather = findViewById(R.id.btn_weather);
        ViewListen.setClick(findViewById(R.id.btn_search), new OnClickListener() {
            @Override
            protected void onSafeClick(android.view.View view) {
                NewsNavigation.search();
            }
        });
        ViewListen.setClick(btnWeather, new OnClickListener() {
            @Override
            protected void onSafeClick(android.view.View view) {
                WeatherNavigation.main();
            }
        });


        // Adds a 40dp square subscription icon at the end of the tab layout; clicking it opens
        // subscription with the current channelModelList.
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.icon_subscription);
        int d40 = getResources().getDimensionPixelOffset(R.dimen.dp_40);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(d40, d40);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mTabLayout.addView(imageView);

        ViewListen.setClick(imageView, new OnClickListener() {
            @Override
            protected void onSafeClick(android.view.View view) {
                NewsNavigation.subscription(channelModelList);
            }
        });
        // Rewrites only the first channel whose big-font value is "县": its name and reMark take
        // the event's name and CHID, and the tab title at the same index is updated. An event that
        // arrives before the channel list exists is ignored.
        registe(UpdateAreaEvent.class, new Consumer<UpdateAreaEvent>() {
            @Override
            public void accept(UpdateAreaEvent event) throws Exception {
                if (channelModelList == null) {
                    return;
                }
                for (int i = 0; i < channelModelList.size(); i++) {
                    ChannelModel channelModel = channelModelList.get(i);
                    if ("县".equals(channelModel.getBigFont())) {
                        channelModel.setChannelName(event.getName());
                        channelModel.setReMark(event.getCHID());
                        mTab.getTitleView(i).setText(event.getName());
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected void afterInitView(android.view.View contentView, @Nullable Bundle savedInstanceState) {
        super.afterInitView(contentView, savedInstanceState);
        mHomeNewsPresenter.getWeacher();
    }

    @Override
    protected void updateTab() {
        super.updateTab();
        // Keeps every channel page alive; with 8 fragments the limit is 8, so no page is recreated
        // when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected BaseFragment createFragmentWithModel(ChannelModel channelModel) {
        // The checks run in order and the first match wins, so IDs "320" and "318" take precedence
        // over the big-font, name and HTML checks.
        if ("320".equals(channelModel.getID())) {
            return (BaseFragment) navigation("/app/news/first").navigation();
        }
        if ("318".equals(channelModel.getID())) {
            return (BaseFragment) navigation("/app/news/shizheng").withString("CHID", "318").navigation();
        }
        if ("县".equals(channelModel.getBigFont())) {
            // With a saved area, the channel takes the saved name ("市区" if no name is saved), and
            // the saved id becomes both its reMark and the page's CHID; a saved id "12" gives CHID
            // "12". Without one, the channel's own ID is used.
            String areaId = SP.getDefault().getString("news_area_id", null);
            if (areaId != null) {
                channelModel.setChannelName(SP.getDefault().getString("news_area_name", "市区"));
                channelModel.setReMark(areaId);
                return (BaseFragment) navigation("/app/news/area").withString("name", channelModel.getChannelName())
                        .withString("CHID", channelModel.getReMark()).navigation();
            } else {
                return (BaseFragment) navigation("/app/news/area").withString("name", channelModel.getChannelName())
                        .withString("CHID", channelModel.getID()).navigation();
            }
        }
        if ("看节目".equals(channelModel.getChannelName())) {
            return (BaseFragment) navigation("/app/jiemu").navigation();
        }
        // Only the exact string "True" counts, and an empty URL falls through to the parent's
        // default page.
        if ("True".equals(channelModel.getIsHtml()) && !TextUtils.isEmpty(channelModel.getChannelUrl())) {
            return (BaseFragment) FrameworkNavigation.webFragmentNoToolbar(channelModel.getChannelUrl(), true);
        }
        return super.createFragmentWithModel(channelModel);
    }

    @Override
    protected int getCaptureScrollTopChild() {
        return 0;
    }

    @Override
    protected int rootLayoutResId() {
        return R.layout.fragment_news_home_root;
    }

    @Override
    public void getWeatherByCity(WeatherModel results) {
        // A null result, which the presenter also sends on request errors, leaves the label as it
        // was.
        if (results == null) {
            return;
        }
        btnWeather.setText(results.getWendu() + "℃");
        String weatherName = null;
        // Time.isDaytime on the current clock chooses between the getBaitiantianqi value and the
        // getYewantianqi value.
        if(Time.isDaytime(System.currentTimeMillis())){
            weatherName = results.getBaitiantianqi();
        }else {
            weatherName = results.getYewantianqi();
        }
        if (weatherName != null && !weatherName.isEmpty()) {
            Drawable drawable = null;
            // For changing weather ("A转B") the icon of the first part is shown
            if (weatherName.indexOf("转") > 0) {
                // A name that starts with "转" fails the greater-than-zero test and is looked up
                // whole.
                drawable = Utils.getWeatherIcon(getResources(), weatherName.split("转")[0]);
            } else {
                drawable = Utils.getWeatherIcon(getResources(), weatherName);
            }
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // minimum size first; with unset bounds the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btnWeather.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }
}
