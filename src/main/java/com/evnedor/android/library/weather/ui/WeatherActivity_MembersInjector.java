/*
 * Dagger members injector that gives a WeatherActivity its presenter: create wraps a provider, and
 * injectMembers asks it for a WeatherPresenter and assigns that to the activity's package-visible
 * mWeatherPresenter field.
 */
package com.evnedor.android.library.weather.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for WeatherActivity: sets its WeatherPresenter.
 */
public final class WeatherActivity_MembersInjector implements MembersInjector<WeatherActivity> {
  private final Provider<WeatherPresenter> mWeatherPresenterProvider;

  public WeatherActivity_MembersInjector(
      Provider<WeatherPresenter> mWeatherPresenterProvider) {
    this.mWeatherPresenterProvider = mWeatherPresenterProvider;
  }

  public static MembersInjector<WeatherActivity> create(
      Provider<WeatherPresenter> mWeatherPresenterProvider) {
    return new WeatherActivity_MembersInjector(mWeatherPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherActivity instance) {
    // A null target fails at once, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWeatherPresenter = mWeatherPresenterProvider.get();
  }
}
