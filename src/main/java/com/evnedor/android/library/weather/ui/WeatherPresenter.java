/*
 * Fetches a city's weather through the injected GetWeatherByCityAsynCall via excuteNoLoading and
 * reports the outcome to the attached view, with null standing for any error.
 */
package com.evnedor.android.library.weather.ui;

import com.evnedor.android.library.weather.api.impl.GetWeatherByCityAsynCall;
import com.evnedor.android.library.weather.model.WeatherModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * Loads a city's weather for the weather screen, which shows its own loading state.
 */
@ActivityScope
public class WeatherPresenter extends AbstractPresenter<WeatherContract.View> implements WeatherContract.Presenter {
    @Inject
    GetWeatherByCityAsynCall mGetWeatherByCityAsynCall;

    @Inject
    public WeatherPresenter() {
    }

    @Override
    public void getWeatherByCity(String cityId) {
        // The city id is sent under the "CityID" parameter; the callback below receives either the
        // model or the error.
        excuteNoLoading(mGetWeatherByCityAsynCall, AsynParams.create("CityID", cityId), new AsynCallback<WeatherModel>() {
            @Override
            public void onCallResponse(WeatherModel data) {
                // If view() returns null when the answer arrives, the result is dropped.
                if (view() != null) {
                    view().getWeatherByCity(data);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
                if (view() != null) {
                    // The error itself is not passed on: the view gets null, which it treats as
                    // its error state.
                    view().getWeatherByCity(null);
                }
            }
        });
    }
}
