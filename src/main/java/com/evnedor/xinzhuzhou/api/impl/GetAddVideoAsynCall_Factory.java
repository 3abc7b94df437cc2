/*
 * Dagger Factory for GetAddVideoAsynCall. Each get() creates a new instance with the empty
 * constructor and returns it after the members injector has run on it; create() builds the factory
 * around that injector.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetAddVideoAsynCall_Factory implements Factory<GetAddVideoAsynCall> {
  /**
   * Injector run on every instance get() creates.
   */
  private final MembersInjector<GetAddVideoAsynCall> getAddVideoAsynCallMembersInjector;

  public GetAddVideoAsynCall_Factory(
      MembersInjector<GetAddVideoAsynCall> getAddVideoAsynCallMembersInjector) {
    this.getAddVideoAsynCallMembersInjector = getAddVideoAsynCallMembersInjector;
  }

  @Override
  public GetAddVideoAsynCall get() {
    return MembersInjectors.injectMembers(
        getAddVideoAsynCallMembersInjector, new GetAddVideoAsynCall());
  }

  public static Factory<GetAddVideoAsynCall> create(
      MembersInjector<GetAddVideoAsynCall> getAddVideoAsynCallMembersInjector) {
    return new GetAddVideoAsynCall_Factory(getAddVideoAsynCallMembersInjector);
  }
}
