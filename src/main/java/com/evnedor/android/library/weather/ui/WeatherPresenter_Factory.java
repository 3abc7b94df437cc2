/*
 * Creates each WeatherPresenter with its no-argument constructor, then runs the members injector
 * on it, so the executor and the weather call are set before get() returns; create only wraps the
 * injector.
 */
package com.evnedor.android.library.weather.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds WeatherPresenter for injection.
 */
public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  private final MembersInjector<WeatherPresenter> weatherPresenterMembersInjector;

  public WeatherPresenter_Factory(MembersInjector<WeatherPresenter> weatherPresenterMembersInjector) {
    this.weatherPresenterMembersInjector = weatherPresenterMembersInjector;
  }

  @Override
  public WeatherPresenter get() {
    // Returns the instance that MembersInjectors.injectMembers gives back after injecting it.
    return MembersInjectors.injectMembers(weatherPresenterMembersInjector, new WeatherPresenter());
  }

  public static Factory<WeatherPresenter> create(MembersInjector<WeatherPresenter> weatherPresenterMembersInjector) {
    return new WeatherPresenter_Factory(weatherPresenterMembersInjector);
  }
}
