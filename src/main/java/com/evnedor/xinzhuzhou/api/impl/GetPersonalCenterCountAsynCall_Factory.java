/*
 * Supplies GetPersonalCenterCountAsynCall instances. A factory is made through create() with a
 * members injector. Each get() creates a new call, hands it to MembersInjectors.injectMembers with
 * that injector and returns the result, so consecutive calls never share an instance.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPersonalCenterCountAsynCall_Factory implements Factory<GetPersonalCenterCountAsynCall> {
  /**
   * The injector applied in get(); it is final and set only by the constructor.
   */
  private final MembersInjector<GetPersonalCenterCountAsynCall> getPersonalCenterCountAsynCallMembersInjector;

  public GetPersonalCenterCountAsynCall_Factory(
      MembersInjector<GetPersonalCenterCountAsynCall> getPersonalCenterCountAsynCallMembersInjector) {
    this.getPersonalCenterCountAsynCallMembersInjector = getPersonalCenterCountAsynCallMembersInjector;
  }

  @Override
  public GetPersonalCenterCountAsynCall get() {
    return MembersInjectors.injectMembers(
        getPersonalCenterCountAsynCallMembersInjector, new GetPersonalCenterCountAsynCall());
  }

  public static Factory<GetPersonalCenterCountAsynCall> create(
      MembersInjector<GetPersonalCenterCountAsynCall> getPersonalCenterCountAsynCallMembersInjector) {
    return new GetPersonalCenterCountAsynCall_Factory(getPersonalCenterCountAsynCallMembersInjector);
  }
}
