package com.evnedor.android.library.weather.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetWeatherByCityAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class GetWeatherByCityAsynCall_Factory implements Factory<GetWeatherByCityAsynCall> {
  private final MembersInjector<GetWeatherByCityAsynCall> getWeatherByCityAsynCallMembersInjector;

  public GetWeatherByCityAsynCall_Factory(MembersInjector<GetWeatherByCityAsynCall> getWeatherByCityAsynCallMembersInjector) {
    this.getWeatherByCityAsynCallMembersInjector = getWeatherByCityAsynCallMembersInjector;
  }

  @Override
  public GetWeatherByCityAsynCall get() {
    return MembersInjectors.injectMembers(getWeatherByCityAsynCallMembersInjector, new GetWeatherByCityAsynCall());
  }

  public static Factory<GetWeatherByCityAsynCall> create(MembersInjector<GetWeatherByCityAsynCall> getWeatherByCityAsynCallMembersInjector) {
    return new GetWeatherByCityAsynCall_Factory(getWeatherByCityAsynCallMembersInjector);
  }
}
