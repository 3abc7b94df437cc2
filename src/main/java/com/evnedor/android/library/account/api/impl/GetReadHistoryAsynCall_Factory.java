/*
 * Lets Dagger build GetReadHistoryAsynCall objects. create() wraps the members injector, and each
 * get() constructs a new call and runs that injector on it before returning it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetReadHistoryAsynCall. get() returns a new, members-injected instance every time.
 */
public final class GetReadHistoryAsynCall_Factory implements Factory<GetReadHistoryAsynCall> {
  /**
   * Fills each new call's injected members. It is assigned once and reused by every get().
   */
  private final MembersInjector<GetReadHistoryAsynCall> getReadHistoryAsynCallMembersInjector;

  public GetReadHistoryAsynCall_Factory(
      MembersInjector<GetReadHistoryAsynCall> getReadHistoryAsynCallMembersInjector) {
    this.getReadHistoryAsynCallMembersInjector = getReadHistoryAsynCallMembersInjector;
  }

  @Override
  public GetReadHistoryAsynCall get() {
    // Returns the object the injector just filled.
    return MembersInjectors.injectMembers(
        getReadHistoryAsynCallMembersInjector, new GetReadHistoryAsynCall());
  }

  public static Factory<GetReadHistoryAsynCall> create(
      MembersInjector<GetReadHistoryAsynCall> getReadHistoryAsynCallMembersInjector) {
    return new GetReadHistoryAsynCall_Factory(getReadHistoryAsynCallMembersInjector);
  }
}
