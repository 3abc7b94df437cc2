/*
 * Supplies RegisterUserLoginByCodeAsynCall instances. get builds a new object through its
 * no-argument constructor, runs the stored members injector on it and returns the result; create
 * is a static shortcut that only wraps the given injector.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterUserLoginByCodeAsynCall_Factory implements Factory<RegisterUserLoginByCodeAsynCall> {
  private final MembersInjector<RegisterUserLoginByCodeAsynCall> registerUserLoginByCodeAsynCallMembersInjector;

  public RegisterUserLoginByCodeAsynCall_Factory(MembersInjector<RegisterUserLoginByCodeAsynCall> registerUserLoginByCodeAsynCallMembersInjector) {  
    this.registerUserLoginByCodeAsynCallMembersInjector = registerUserLoginByCodeAsynCallMembersInjector;
  }

  @Override
  public RegisterUserLoginByCodeAsynCall get() {  
    // Nothing is cached, so each code-login attempt gets its own freshly injected call object.
    return MembersInjectors.injectMembers(registerUserLoginByCodeAsynCallMembersInjector, new RegisterUserLoginByCodeAsynCall());
  }

  public static Factory<RegisterUserLoginByCodeAsynCall> create(MembersInjector<RegisterUserLoginByCodeAsynCall> registerUserLoginByCodeAsynCallMembersInjector) {  
    return new RegisterUserLoginByCodeAsynCall_Factory(registerUserLoginByCodeAsynCallMembersInjector);  
  }
}
