/*
 * Supplies GetPhoneRegisterAsynCall instances. create() stores the members injector, and each
 * get() constructs a new call and returns it after MembersInjectors.injectMembers has run that
 * injector on it.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPhoneRegisterAsynCall_Factory implements Factory<GetPhoneRegisterAsynCall> {
  /**
   * Injector used by get(); final and assigned only in the constructor.
   */
  private final MembersInjector<GetPhoneRegisterAsynCall> getPhoneRegisterAsynCallMembersInjector;

  public GetPhoneRegisterAsynCall_Factory(
      MembersInjector<GetPhoneRegisterAsynCall> getPhoneRegisterAsynCallMembersInjector) {
    this.getPhoneRegisterAsynCallMembersInjector = getPhoneRegisterAsynCallMembersInjector;
  }

  @Override
  public GetPhoneRegisterAsynCall get() {
    return MembersInjectors.injectMembers(
        getPhoneRegisterAsynCallMembersInjector, new GetPhoneRegisterAsynCall());
  }

  public static Factory<GetPhoneRegisterAsynCall> create(
      MembersInjector<GetPhoneRegisterAsynCall> getPhoneRegisterAsynCallMembersInjector) {
    return new GetPhoneRegisterAsynCall_Factory(getPhoneRegisterAsynCallMembersInjector);
  }
}
