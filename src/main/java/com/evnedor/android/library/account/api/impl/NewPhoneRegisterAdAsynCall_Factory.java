/*
 * Dagger factory plumbing for NewPhoneRegisterAdAsynCall. create() and the constructor capture a
 * members injector, and get() builds a new call, injects it with that injector and returns it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for NewPhoneRegisterAdAsynCall. get() returns a new, members-injected instance every time.
 */
public final class NewPhoneRegisterAdAsynCall_Factory implements Factory<NewPhoneRegisterAdAsynCall> {
  /**
   * The injector that fills every instance this factory hands out. It is assigned once and never
   * changed.
   */
  private final MembersInjector<NewPhoneRegisterAdAsynCall> newPhoneRegisterAdAsynCallMembersInjector;

  public NewPhoneRegisterAdAsynCall_Factory(
      MembersInjector<NewPhoneRegisterAdAsynCall> newPhoneRegisterAdAsynCallMembersInjector) {
    this.newPhoneRegisterAdAsynCallMembersInjector = newPhoneRegisterAdAsynCallMembersInjector;
  }

  @Override
  public NewPhoneRegisterAdAsynCall get() {
    // injectMembers runs the injector on the fresh object and returns the same object.
    return MembersInjectors.injectMembers(
        newPhoneRegisterAdAsynCallMembersInjector, new NewPhoneRegisterAdAsynCall());
  }

  public static Factory<NewPhoneRegisterAdAsynCall> create(
      MembersInjector<NewPhoneRegisterAdAsynCall> newPhoneRegisterAdAsynCallMembersInjector) {
    return new NewPhoneRegisterAdAsynCall_Factory(newPhoneRegisterAdAsynCallMembersInjector);
  }
}
