/*
 * Provides GetUserInfoAsynCall objects to Dagger. Each get() makes a new call and fills its
 * injected members through the stored injector before returning it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetUserInfoAsynCall. get() returns a new, members-injected instance every time.
 */
public final class GetUserInfoAsynCall_Factory implements Factory<GetUserInfoAsynCall> {
  /**
   * Set once and used by every get() to inject each new call.
   */
  private final MembersInjector<GetUserInfoAsynCall> getUserInfoAsynCallMembersInjector;

  public GetUserInfoAsynCall_Factory(
      MembersInjector<GetUserInfoAsynCall> getUserInfoAsynCallMembersInjector) {
    this.getUserInfoAsynCallMembersInjector = getUserInfoAsynCallMembersInjector;
  }

  @Override
  public GetUserInfoAsynCall get() {
    // The same object that was just constructed is returned after injection.
    return MembersInjectors.injectMembers(
        getUserInfoAsynCallMembersInjector, new GetUserInfoAsynCall());
  }

  public static Factory<GetUserInfoAsynCall> create(
      MembersInjector<GetUserInfoAsynCall> getUserInfoAsynCallMembersInjector) {
    return new GetUserInfoAsynCall_Factory(getUserInfoAsynCallMembersInjector);
  }
}
