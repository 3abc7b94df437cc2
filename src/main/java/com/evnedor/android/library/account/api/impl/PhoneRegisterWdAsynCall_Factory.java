/*
 * Dagger factory for PhoneRegisterWdAsynCall. It holds one members injector, and each get()
 * constructs a new call and injects it with that injector before returning it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for PhoneRegisterWdAsynCall. get() returns a new, members-injected instance every time.
 */
public final class PhoneRegisterWdAsynCall_Factory implements Factory<PhoneRegisterWdAsynCall> {
  /**
   * Fills the injected fields of every call this factory creates. It is assigned only once.
   */
  private final MembersInjector<PhoneRegisterWdAsynCall> phoneRegisterWdAsynCallMembersInjector;

  public PhoneRegisterWdAsynCall_Factory(
      MembersInjector<PhoneRegisterWdAsynCall> phoneRegisterWdAsynCallMembersInjector) {
    this.phoneRegisterWdAsynCallMembersInjector = phoneRegisterWdAsynCallMembersInjector;
  }

  @Override
  public PhoneRegisterWdAsynCall get() {
    // The call is returned only after the injector has run on it.
    return MembersInjectors.injectMembers(
        phoneRegisterWdAsynCallMembersInjector, new PhoneRegisterWdAsynCall());
  }

  public static Factory<PhoneRegisterWdAsynCall> create(
      MembersInjector<PhoneRegisterWdAsynCall> phoneRegisterWdAsynCallMembersInjector) {
    return new PhoneRegisterWdAsynCall_Factory(phoneRegisterWdAsynCallMembersInjector);
  }
}
