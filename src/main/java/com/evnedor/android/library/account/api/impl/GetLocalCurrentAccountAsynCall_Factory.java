/*
 * Supplies Dagger with GetLocalCurrentAccountAsynCall instances. Each get() constructs a fresh
 * call and passes it through the stored members injector, so injected fields are filled before the
 * caller sees it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetLocalCurrentAccountAsynCall. get() returns a new, members-injected instance every time.
 */
public final class GetLocalCurrentAccountAsynCall_Factory implements Factory<GetLocalCurrentAccountAsynCall> {
  /**
   * The injector given to create() or the constructor. Every instance this factory makes goes
   * through it.
   */
  private final MembersInjector<GetLocalCurrentAccountAsynCall> getLocalCurrentAccountAsynCallMembersInjector;

  public GetLocalCurrentAccountAsynCall_Factory(
      MembersInjector<GetLocalCurrentAccountAsynCall> getLocalCurrentAccountAsynCallMembersInjector) {
    this.getLocalCurrentAccountAsynCallMembersInjector = getLocalCurrentAccountAsynCallMembersInjector;
  }

  @Override
  public GetLocalCurrentAccountAsynCall get() {
    // injectMembers applies the injector to the newly built call and hands back that same object.
    return MembersInjectors.injectMembers(
        getLocalCurrentAccountAsynCallMembersInjector, new GetLocalCurrentAccountAsynCall());
  }

  public static Factory<GetLocalCurrentAccountAsynCall> create(
      MembersInjector<GetLocalCurrentAccountAsynCall> getLocalCurrentAccountAsynCallMembersInjector) {
    return new GetLocalCurrentAccountAsynCall_Factory(getLocalCurrentAccountAsynCallMembersInjector);
  }
}
