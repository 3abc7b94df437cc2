/*
 * Supplies PhoneRegisterWdAdAsynCall instances to Dagger. create() wraps a members injector, and
 * each get() builds a new call and has it injected through that injector before returning it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for PhoneRegisterWdAdAsynCall. get() returns a new, members-injected instance every time.
 */
public final class PhoneRegisterWdAdAsynCall_Factory implements Factory<PhoneRegisterWdAdAsynCall> {
  /**
   * Set once and applied by every get() to the call it creates.
   */
  private final MembersInjector<PhoneRegisterWdAdAsynCall> phoneRegisterWdAdAsynCallMembersInjector;

  public PhoneRegisterWdAdAsynCall_Factory(
      MembersInjector<PhoneRegisterWdAdAsynCall> phoneRegisterWdAdAsynCallMembersInjector) {
    this.phoneRegisterWdAdAsynCallMembersInjector = phoneRegisterWdAdAsynCallMembersInjector;
  }

  @Override
  public PhoneRegisterWdAdAsynCall get() {
    // injectMembers returns the object it was given after filling its members.
    return MembersInjectors.injectMembers(
        phoneRegisterWdAdAsynCallMembersInjector, new PhoneRegisterWdAdAsynCall());
  }

  public static Factory<PhoneRegisterWdAdAsynCall> create(
      MembersInjector<PhoneRegisterWdAdAsynCall> phoneRegisterWdAdAsynCallMembersInjector) {
    return new PhoneRegisterWdAdAsynCall_Factory(phoneRegisterWdAdAsynCallMembersInjector);
  }
}
