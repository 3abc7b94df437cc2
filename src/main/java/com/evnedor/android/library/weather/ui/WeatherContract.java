package com.evnedor.android.library.weather.ui;

import com.evnedor.android.library.weather.model.WeatherModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

/**
 * MVP contract of the weather screen: the city's weather, null when it could not be had.
 */
public interface WeatherContract {
    interface View extends IView {
        void getWeatherByCity(WeatherModel model);
    }

    interface Presenter extends IPresenter<View> {
        void getWeatherByCity(String cityId);
    }
}
