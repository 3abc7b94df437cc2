/*
 * Fetches the weather for the configured city and passes it to the view. getWeacher runs the
 * injected weather call through excuteNoLoading with a CityID parameter. Success hands the model
 * to the view, and failure hands null, which the fragment treats as nothing to show.
 */
package com.evnedor.xinzhuzhou.ui.news;

import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.weather.api.impl.GetWeatherByCityAsynCall;
import com.evnedor.android.library.weather.model.WeatherModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class HomeNewsPresenter extends AbstractPresenter<HomeNewsContract.View> implements HomeNewsContract.Presenter {
    @Inject
    GetWeatherByCityAsynCall mGetWeatherByCityAsynCall;

    @Inject
    public HomeNewsPresenter() {
    }

    @Override
    public void getWeacher() {
        excuteNoLoading(mGetWeatherByCityAsynCall, AsynParams.create("CityID",GlobalConfig.CITY_ID), new AsynCallback<WeatherModel>() {
            @Override
            public void onCallResponse(WeatherModel results) {
                view().getWeatherByCity(results);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // Errors reach the view as null rather than as the throwable, so the view cannot
                // tell a failure from an empty response.
                view().getWeatherByCity(null);

            }
        });
    }
}
