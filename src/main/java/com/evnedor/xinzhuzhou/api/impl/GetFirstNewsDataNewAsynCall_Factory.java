/*
 * Dagger Factory for GetFirstNewsDataNewAsynCall. Its get() builds a new instance with the empty
 * constructor on each call, runs the stored members injector on it and returns it; the static
 * create() constructs the factory from that injector.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetFirstNewsDataNewAsynCall_Factory implements Factory<GetFirstNewsDataNewAsynCall> {
  /**
   * Members injector applied before get() hands the instance out.
   */
  private final MembersInjector<GetFirstNewsDataNewAsynCall>
      getFirstNewsDataNewAsynCallMembersInjector;

  public GetFirstNewsDataNewAsynCall_Factory(
      MembersInjector<GetFirstNewsDataNewAsynCall> getFirstNewsDataNewAsynCallMembersInjector) {
    this.getFirstNewsDataNewAsynCallMembersInjector = getFirstNewsDataNewAsynCallMembersInjector;
  }

  @Override
  public GetFirstNewsDataNewAsynCall get() {
    return MembersInjectors.injectMembers(
        getFirstNewsDataNewAsynCallMembersInjector, new GetFirstNewsDataNewAsynCall());
  }

  public static Factory<GetFirstNewsDataNewAsynCall> create(
      MembersInjector<GetFirstNewsDataNewAsynCall> getFirstNewsDataNewAsynCallMembersInjector) {
    return new GetFirstNewsDataNewAsynCall_Factory(getFirstNewsDataNewAsynCallMembersInjector);
  }
}
