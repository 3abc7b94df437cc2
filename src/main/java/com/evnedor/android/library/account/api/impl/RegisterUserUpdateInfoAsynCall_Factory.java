/*
 * Supplies RegisterUserUpdateInfoAsynCall objects to the account component: create stores the
 * given members injector, and each get() builds the call through its no-argument constructor and
 * runs that injector on it before returning it. DaggerAccountDagger hands create
 * MembersInjectors.noOp(), so there nothing is filled in after construction.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for RegisterUserUpdateInfoAsynCall. get() returns a new, members-injected instance every time.
 */
public final class RegisterUserUpdateInfoAsynCall_Factory implements Factory<RegisterUserUpdateInfoAsynCall> {
  /**
   * Runs on every new instance and is shared by all get() calls of this factory.
   */
  private final MembersInjector<RegisterUserUpdateInfoAsynCall> registerUserUpdateInfoAsynCallMembersInjector;

  public RegisterUserUpdateInfoAsynCall_Factory(
      MembersInjector<RegisterUserUpdateInfoAsynCall> registerUserUpdateInfoAsynCallMembersInjector) {
    this.registerUserUpdateInfoAsynCallMembersInjector = registerUserUpdateInfoAsynCallMembersInjector;
  }

  @Override
  public RegisterUserUpdateInfoAsynCall get() {
    return MembersInjectors.injectMembers(
        registerUserUpdateInfoAsynCallMembersInjector, new RegisterUserUpdateInfoAsynCall());
  }

  public static Factory<RegisterUserUpdateInfoAsynCall> create(
      MembersInjector<RegisterUserUpdateInfoAsynCall> registerUserUpdateInfoAsynCallMembersInjector) {
    return new RegisterUserUpdateInfoAsynCall_Factory(registerUserUpdateInfoAsynCallMembersInjector);
  }
}
