/*
 * Builds NewPhoneRegisterWdAdAsynCall instances for Dagger. The factory keeps one members
 * injector, and each get() constructs a new call and lets that injector fill its injected fields
 * before handing it over.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for NewPhoneRegisterWdAdAsynCall. get() returns a new, members-injected instance every time.
 */
public final class NewPhoneRegisterWdAdAsynCall_Factory implements Factory<NewPhoneRegisterWdAdAsynCall> {
  /**
   * Shared by all get() calls. It fills the injected members of each newly made call.
   */
  private final MembersInjector<NewPhoneRegisterWdAdAsynCall> newPhoneRegisterWdAdAsynCallMembersInjector;

  public NewPhoneRegisterWdAdAsynCall_Factory(
      MembersInjector<NewPhoneRegisterWdAdAsynCall> newPhoneRegisterWdAdAsynCallMembersInjector) {
    this.newPhoneRegisterWdAdAsynCallMembersInjector = newPhoneRegisterWdAdAsynCallMembersInjector;
  }

  @Override
  public NewPhoneRegisterWdAdAsynCall get() {
    // Hands back the same call after the injector has filled it.
    return MembersInjectors.injectMembers(
        newPhoneRegisterWdAdAsynCallMembersInjector, new NewPhoneRegisterWdAdAsynCall());
  }

  public static Factory<NewPhoneRegisterWdAdAsynCall> create(
      MembersInjector<NewPhoneRegisterWdAdAsynCall> newPhoneRegisterWdAdAsynCallMembersInjector) {
    return new NewPhoneRegisterWdAdAsynCall_Factory(newPhoneRegisterWdAdAsynCallMembersInjector);
  }
}
