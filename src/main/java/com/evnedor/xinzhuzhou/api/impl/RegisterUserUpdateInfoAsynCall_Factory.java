/*
 * Dagger provider for RegisterUserUpdateInfoAsynCall. create stores the members injector it is
 * given, and the factory keeps nothing else, so no two get calls share an object.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory: every get() constructs a new RegisterUserUpdateInfoAsynCall and runs the members
 * injector over it before returning.
 */
public final class RegisterUserUpdateInfoAsynCall_Factory implements Factory<RegisterUserUpdateInfoAsynCall> {
  private final MembersInjector<RegisterUserUpdateInfoAsynCall> registerUserUpdateInfoAsynCallMembersInjector;

  public RegisterUserUpdateInfoAsynCall_Factory(MembersInjector<RegisterUserUpdateInfoAsynCall> registerUserUpdateInfoAsynCallMembersInjector) {
    this.registerUserUpdateInfoAsynCallMembersInjector = registerUserUpdateInfoAsynCallMembersInjector;
  }

  @Override
  public RegisterUserUpdateInfoAsynCall get() {
    // The instance is injected before it is returned, so callers never see it with its members
    // unset.
    return MembersInjectors.injectMembers(registerUserUpdateInfoAsynCallMembersInjector, new RegisterUserUpdateInfoAsynCall());
  }

  public static Factory<RegisterUserUpdateInfoAsynCall> create(MembersInjector<RegisterUserUpdateInfoAsynCall> registerUserUpdateInfoAsynCallMembersInjector) {
    return new RegisterUserUpdateInfoAsynCall_Factory(registerUserUpdateInfoAsynCallMembersInjector);
  }
}
