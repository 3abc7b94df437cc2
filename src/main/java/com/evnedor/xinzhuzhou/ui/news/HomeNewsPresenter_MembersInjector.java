/*
 * Sets a HomeNewsPresenter's injected fields: first the executor declared in AbstractPresenter,
 * through that class's injector, then mGetWeatherByCityAsynCall from its own provider. The factory
 * calls injectMembers right after construction, so both fields are set before the presenter is
 * handed out.
 */
package com.evnedor.xinzhuzhou.ui.news;

import com.evnedor.android.library.weather.api.impl.GetWeatherByCityAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewsPresenter_MembersInjector implements MembersInjector<HomeNewsPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetWeatherByCityAsynCall> mGetWeatherByCityAsynCallProvider;

  public HomeNewsPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWeatherByCityAsynCall> mGetWeatherByCityAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetWeatherByCityAsynCallProvider = mGetWeatherByCityAsynCallProvider;
  }

  public static MembersInjector<HomeNewsPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetWeatherByCityAsynCall> mGetWeatherByCityAsynCallProvider) {
    return new HomeNewsPresenter_MembersInjector(
        executorProvider, mGetWeatherByCityAsynCallProvider);
  }

  @Override
  public void injectMembers(HomeNewsPresenter instance) {
    // A null presenter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the base-class field first, then this class's own field; each provider's get() runs
    // once per injection.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetWeatherByCityAsynCall = mGetWeatherByCityAsynCallProvider.get();
  }

  /**
   * Sets only the weather call and leaves the executor field untouched.
   */
  public static void injectMGetWeatherByCityAsynCall(
      HomeNewsPresenter instance,
      Provider<GetWeatherByCityAsynCall> mGetWeatherByCityAsynCallProvider) {
    instance.mGetWeatherByCityAsynCall = mGetWeatherByCityAsynCallProvider.get();
  }
}
