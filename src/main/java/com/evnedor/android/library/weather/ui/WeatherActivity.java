/*
 * Shows the weather of GlobalConfig.CITY_ID. The injected presenter's fetch runs from
 * afterInitView and again from the status layout's retry. Its answer arrives in getWeatherByCity,
 * which switches between the error and content states and fills the text views. The static helpers
 * weather, range and join build every header line and day row, and they drop empty pieces so a
 * partial model still reads without stray separators. Both fetch paths read mWeatherPresenter, so
 * inject() must have run before either of them.
 */
package com.evnedor.android.library.weather.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.R;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.weather.dagger.DaggerWeatherDagger;
import com.evnedor.android.library.weather.model.WeatherDayModel;
import com.evnedor.android.library.weather.model.WeatherModel;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.view.StatusLayoutManager;
import com.lnr.android.base.framework.uitl.DimenUtil;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The weather screen (route WeatherNavigation.MAIN): the app's city (GlobalConfig.CITY_ID), its
 * weather now and today, and the days ahead.
 */
@Route(path = "/weather/main")
public class WeatherActivity extends ToolbarActivity implements WeatherContract.View {
    /**
     * Set by WeatherActivity_MembersInjector through the component built in inject();
     * getIPresenters hands this same presenter to the base activity.
     */
    @Inject
    WeatherPresenter mWeatherPresenter;

    /**
     * Created in contentView and switched to the error or content state by getWeatherByCity.
     */
    private StatusLayoutManager mStatusLayoutManager;

    @Override
    protected View contentView() {
        View content = getLayoutInflater().inflate(R.layout.weather_activity_main, null);
        // This runnable is the retry action: it repeats the same fetch as afterInitView for the
        // same city.
        mStatusLayoutManager = new StatusLayoutManager(content, new Runnable() {
            @Override
            public void run() {
                mWeatherPresenter.getWeatherByCity(GlobalConfig.CITY_ID);
            }
        });
        // The activity shows the manager's root layout, not the inflated view itself.
        return mStatusLayoutManager.getRootLayout();
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // The presenter goes to the base activity as its only IPresenter.
        return ListUtil.<IPresenter>arrayList(mWeatherPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the weather component on top of the app component, with an AsynCallModule given
        // this activity, and injects this activity.
        DaggerWeatherDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("天气");
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // First load; a failed call comes back as a null model.
        mWeatherPresenter.getWeatherByCity(GlobalConfig.CITY_ID);
    }

    @Override
    public void getWeatherByCity(WeatherModel model) {
        // The presenter's onCallError sends null, so the error state replaces whatever was shown
        // before.
        if (model == null) {
            mStatusLayoutManager.showError();
            return;
        }
        mStatusLayoutManager.showContent();
        // City and date are joined by one space; with an empty date only the city remains.
        text(R.id.text_city, join(" ", model.getChengshi(), model.getRiqi()));
        // For example, "22" becomes "22℃"; an empty value stays empty instead of showing a lone
        // unit.
        text(R.id.text_wendu, TextUtils.isEmpty(model.getWendu()) ? "" : model.getWendu() + "℃");
        text(R.id.text_weather, weather(model.getBaitiantianqi(), model.getYewantianqi()));
        text(R.id.text_range, range(model.getZuidiwendu(), model.getZuigaowendu()));
        // For example, direction "NE", force "3" and humidity "60%" give "NE  3  湿度 60%"; an empty
        // humidity is passed as null, which join skips.
        text(R.id.text_wind, join("  ", model.getFengxiang(), model.getFengli(),
                TextUtils.isEmpty(model.getShidu()) ? null : "湿度 " + model.getShidu()));

        LinearLayout days = findViewById(R.id.layout_days);
        // Clears rows from an earlier load, so a retry does not append duplicates.
        days.removeAllViews();
        // With no day list the header stays filled and the day area stays empty.
        if (model.getList() == null) {
            return;
        }
        // 12dp converted to pixels for this display, used on all four sides of each row.
        int padding = DimenUtil.dp2px(this, 12);
        for (WeatherDayModel day : model.getList()) {
            TextView row = new TextView(this);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(getResources().getColor(R.color.textcolor_Body1));
            // Each row is date, weather and range, four spaces apart, with empty parts dropped.
            row.setText(join("    ", day.getRiqi(), weather(day.getBaitiantianqi(), day.getYewantianqi()),
                    range(day.getZuidiwendu(), day.getZuigaowendu())));
            days.addView(row);
        }
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /**
     * "多云" when day and night agree, else "多云转小雨".
     */
    private static String weather(String day, String night) {
        // A missing night value, or one equal to day, gives day alone (which may itself be empty);
        // a missing day value then gives night alone.
        if (TextUtils.isEmpty(night) || night.equals(day)) {
            return day;
        }
        if (TextUtils.isEmpty(day)) {
            return night;
        }
        return day + "转" + night;
    }

    /**
     * "18℃~26℃", or what there is of it.
     */
    private static String range(String low, String high) {
        // Both missing gives "" with no tilde; one missing keeps the tilde, so low "18" with an
        // empty high gives "18℃~".
        if (TextUtils.isEmpty(low) && TextUtils.isEmpty(high)) {
            return "";
        }
        return (TextUtils.isEmpty(low) ? "" : low + "℃") + "~" + (TextUtils.isEmpty(high) ? "" : high + "℃");
    }

    /**
     * Adds the separator only between parts that are kept: join(" ", "A", null, "", "B") gives "A
     * B", and all-empty parts give "".
     */
    private static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
