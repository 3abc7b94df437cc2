/*
 * Dagger Factory for GetAddNumAsynCall. Every get() constructs a new instance, passes it through
 * the stored members injector and returns it, and create() is the static entry that builds the
 * factory.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetAddNumAsynCall_Factory implements Factory<GetAddNumAsynCall> {
  /**
   * Applied to each new instance before get() returns it.
   */
  private final MembersInjector<GetAddNumAsynCall> getAddNumAsynCallMembersInjector;

  public GetAddNumAsynCall_Factory(
      MembersInjector<GetAddNumAsynCall> getAddNumAsynCallMembersInjector) {
    this.getAddNumAsynCallMembersInjector = getAddNumAsynCallMembersInjector;
  }

  @Override
  public GetAddNumAsynCall get() {
    return MembersInjectors.injectMembers(
        getAddNumAsynCallMembersInjector, new GetAddNumAsynCall());
  }

  public static Factory<GetAddNumAsynCall> create(
      MembersInjector<GetAddNumAsynCall> getAddNumAsynCallMembersInjector) {
    return new GetAddNumAsynCall_Factory(getAddNumAsynCallMembersInjector);
  }
}
