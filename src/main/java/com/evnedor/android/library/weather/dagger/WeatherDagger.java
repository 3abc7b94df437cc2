package com.evnedor.android.library.weather.dagger;

import com.evnedor.android.library.weather.ui.WeatherActivity;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * Screen-scoped component of the weather screen, built on top of ApplicationComponent with the
 * screen's AsynCallModule.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {AsynCallModule.class})
public interface WeatherDagger {
    void inject(WeatherActivity activity);
}
