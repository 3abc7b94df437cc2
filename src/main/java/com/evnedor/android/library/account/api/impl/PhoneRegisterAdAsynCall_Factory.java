/*
 * Dagger factory for PhoneRegisterAdAsynCall objects. create() wraps the given members injector,
 * and get() constructs a call and injects it through that injector before returning it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for PhoneRegisterAdAsynCall. get() returns a new, members-injected instance every time.
 */
public final class PhoneRegisterAdAsynCall_Factory implements Factory<PhoneRegisterAdAsynCall> {
  /**
   * Fills each new call's injected members. It is set once here and reused by every get().
   */
  private final MembersInjector<PhoneRegisterAdAsynCall> phoneRegisterAdAsynCallMembersInjector;

  public PhoneRegisterAdAsynCall_Factory(
      MembersInjector<PhoneRegisterAdAsynCall> phoneRegisterAdAsynCallMembersInjector) {
    this.phoneRegisterAdAsynCallMembersInjector = phoneRegisterAdAsynCallMembersInjector;
  }

  @Override
  public PhoneRegisterAdAsynCall get() {
    // Returns the freshly built call once injection is done.
    return MembersInjectors.injectMembers(
        phoneRegisterAdAsynCallMembersInjector, new PhoneRegisterAdAsynCall());
  }

  public static Factory<PhoneRegisterAdAsynCall> create(
      MembersInjector<PhoneRegisterAdAsynCall> phoneRegisterAdAsynCallMembersInjector) {
    return new PhoneRegisterAdAsynCall_Factory(phoneRegisterAdAsynCallMembersInjector);
  }
}
