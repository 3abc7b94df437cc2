/*
 * Dagger Factory for GetFirstNewsDataAsynCall. create() stores the members injector, and every
 * get() constructs a new GetFirstNewsDataAsynCall, hands it to that injector and returns the
 * injected instance, so each caller gets its own object.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetFirstNewsDataAsynCall_Factory implements Factory<GetFirstNewsDataAsynCall> {
  /**
   * Injector that get() runs on each fresh instance.
   */
  private final MembersInjector<GetFirstNewsDataAsynCall>
      getFirstNewsDataAsynCallMembersInjector;

  public GetFirstNewsDataAsynCall_Factory(
      MembersInjector<GetFirstNewsDataAsynCall> getFirstNewsDataAsynCallMembersInjector) {
    this.getFirstNewsDataAsynCallMembersInjector = getFirstNewsDataAsynCallMembersInjector;
  }

  @Override
  public GetFirstNewsDataAsynCall get() {
    return MembersInjectors.injectMembers(
        getFirstNewsDataAsynCallMembersInjector, new GetFirstNewsDataAsynCall());
  }

  public static Factory<GetFirstNewsDataAsynCall> create(
      MembersInjector<GetFirstNewsDataAsynCall> getFirstNewsDataAsynCallMembersInjector) {
    return new GetFirstNewsDataAsynCall_Factory(getFirstNewsDataAsynCallMembersInjector);
  }
}
