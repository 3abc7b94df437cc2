/*
 * Makes PhoneRegisterAsynCall objects for Dagger. Each get() constructs a fresh call and runs the
 * stored members injector on it, so its injected fields are set before use.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for PhoneRegisterAsynCall. get() returns a new, members-injected instance every time.
 */
public final class PhoneRegisterAsynCall_Factory implements Factory<PhoneRegisterAsynCall> {
  /**
   * The injector captured by create() or the constructor. It is used for every instance made.
   */
  private final MembersInjector<PhoneRegisterAsynCall> phoneRegisterAsynCallMembersInjector;

  public PhoneRegisterAsynCall_Factory(
      MembersInjector<PhoneRegisterAsynCall> phoneRegisterAsynCallMembersInjector) {
    this.phoneRegisterAsynCallMembersInjector = phoneRegisterAsynCallMembersInjector;
  }

  @Override
  public PhoneRegisterAsynCall get() {
    // The injector fills the new call, and that same call is returned.
    return MembersInjectors.injectMembers(
        phoneRegisterAsynCallMembersInjector, new PhoneRegisterAsynCall());
  }

  public static Factory<PhoneRegisterAsynCall> create(
      MembersInjector<PhoneRegisterAsynCall> phoneRegisterAsynCallMembersInjector) {
    return new PhoneRegisterAsynCall_Factory(phoneRegisterAsynCallMembersInjector);
  }
}
