/*
 * Fills a WeatherPresenter's injected fields from two providers. It first sets the
 * AsynCallExecutor inherited from AbstractPresenter, through AbstractPresenter_MembersInjector,
 * and then the presenter's own GetWeatherByCityAsynCall. WeatherPresenter_Factory runs it on each
 * new presenter.
 */
package com.evnedor.android.library.weather.ui;

import com.evnedor.android.library.weather.api.impl.GetWeatherByCityAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for WeatherPresenter: the inherited executor, then the weather call.
 */
public final class WeatherPresenter_MembersInjector implements MembersInjector<WeatherPresenter> {
  /**
   * Supplies the executor field declared in AbstractPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetWeatherByCityAsynCall> mGetWeatherByCityAsynCallProvider;

  public WeatherPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWeatherByCityAsynCall> mGetWeatherByCityAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetWeatherByCityAsynCallProvider = mGetWeatherByCityAsynCallProvider;
  }

  public static MembersInjector<WeatherPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWeatherByCityAsynCall> mGetWeatherByCityAsynCallProvider) {
    return new WeatherPresenter_MembersInjector(executorProvider, mGetWeatherByCityAsynCallProvider);
  }

  @Override
  public void injectMembers(WeatherPresenter instance) {
    // A null presenter is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then the subclass's own.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // A fresh get() runs on each injection; whether it returns the same object each time is up to
    // the provider.
    instance.mGetWeatherByCityAsynCall = mGetWeatherByCityAsynCallProvider.get();
  }
}
