/*
 * Dagger passes create() the members injector for DelUserCollectAsynCall. get() then builds the
 * call with its empty @Inject constructor and runs that injector on it, so each caller gets its
 * own instance.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for DelUserCollectAsynCall. get() returns a new, members-injected instance every time.
 */
public final class DelUserCollectAsynCall_Factory implements Factory<DelUserCollectAsynCall> {
  private final MembersInjector<DelUserCollectAsynCall> delUserCollectAsynCallMembersInjector;

  public DelUserCollectAsynCall_Factory(
      MembersInjector<DelUserCollectAsynCall> delUserCollectAsynCallMembersInjector) {
    this.delUserCollectAsynCallMembersInjector = delUserCollectAsynCallMembersInjector;
  }

  @Override
  public DelUserCollectAsynCall get() {
    // injectMembers fills the instance's injected fields, if it has any, and returns the same
    // object.
    return MembersInjectors.injectMembers(
        delUserCollectAsynCallMembersInjector, new DelUserCollectAsynCall());
  }

  public static Factory<DelUserCollectAsynCall> create(
      MembersInjector<DelUserCollectAsynCall> delUserCollectAsynCallMembersInjector) {
    return new DelUserCollectAsynCall_Factory(delUserCollectAsynCallMembersInjector);
  }
}
