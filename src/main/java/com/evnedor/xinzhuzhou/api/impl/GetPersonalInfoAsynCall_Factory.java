/*
 * Supplies GetPersonalInfoAsynCall instances. create() captures a members injector, and get()
 * builds a new call on each invocation and returns it after the injector has processed it.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPersonalInfoAsynCall_Factory implements Factory<GetPersonalInfoAsynCall> {
  /**
   * Set once by the constructor and reused for every object get() returns.
   */
  private final MembersInjector<GetPersonalInfoAsynCall> getPersonalInfoAsynCallMembersInjector;

  public GetPersonalInfoAsynCall_Factory(
      MembersInjector<GetPersonalInfoAsynCall> getPersonalInfoAsynCallMembersInjector) {
    this.getPersonalInfoAsynCallMembersInjector = getPersonalInfoAsynCallMembersInjector;
  }

  @Override
  public GetPersonalInfoAsynCall get() {
    return MembersInjectors.injectMembers(
        getPersonalInfoAsynCallMembersInjector, new GetPersonalInfoAsynCall());
  }

  public static Factory<GetPersonalInfoAsynCall> create(
      MembersInjector<GetPersonalInfoAsynCall> getPersonalInfoAsynCallMembersInjector) {
    return new GetPersonalInfoAsynCall_Factory(getPersonalInfoAsynCallMembersInjector);
  }
}
