/*
 * Produces RegisterUserLoginFunctionAsynCall objects for Dagger. create() wraps the given members
 * injector, and each get() constructs a new call and lets that injector fill its injected fields
 * before returning it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for RegisterUserLoginFunctionAsynCall. get() returns a new, members-injected instance every time.
 */
public final class RegisterUserLoginFunctionAsynCall_Factory implements Factory<RegisterUserLoginFunctionAsynCall> {
  /**
   * The injector applied to each call this factory makes. It is assigned in the constructor and
   * not changed afterwards.
   */
  private final MembersInjector<RegisterUserLoginFunctionAsynCall> registerUserLoginFunctionAsynCallMembersInjector;

  public RegisterUserLoginFunctionAsynCall_Factory(
      MembersInjector<RegisterUserLoginFunctionAsynCall> registerUserLoginFunctionAsynCallMembersInjector) {
    this.registerUserLoginFunctionAsynCallMembersInjector = registerUserLoginFunctionAsynCallMembersInjector;
  }

  @Override
  public RegisterUserLoginFunctionAsynCall get() {
    // injectMembers applies the injector to the new call and returns that very call.
    return MembersInjectors.injectMembers(
        registerUserLoginFunctionAsynCallMembersInjector, new RegisterUserLoginFunctionAsynCall());
  }

  public static Factory<RegisterUserLoginFunctionAsynCall> create(
      MembersInjector<RegisterUserLoginFunctionAsynCall> registerUserLoginFunctionAsynCallMembersInjector) {
    return new RegisterUserLoginFunctionAsynCall_Factory(registerUserLoginFunctionAsynCallMembersInjector);
  }
}
