/*
 * Produces GetCollectByUserGUIDAsynCall objects for Dagger. create() wraps a members injector in a
 * factory, and each get() builds a new call and has that injector fill its injected members before
 * returning it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetCollectByUserGUIDAsynCall. get() returns a new, members-injected instance every time.
 */
public final class GetCollectByUserGUIDAsynCall_Factory implements Factory<GetCollectByUserGUIDAsynCall> {
  /**
   * Fills the injected fields of each new call. It is set once in the constructor and shared by
   * all get() calls.
   */
  private final MembersInjector<GetCollectByUserGUIDAsynCall> getCollectByUserGUIDAsynCallMembersInjector;

  public GetCollectByUserGUIDAsynCall_Factory(
      MembersInjector<GetCollectByUserGUIDAsynCall> getCollectByUserGUIDAsynCallMembersInjector) {
    this.getCollectByUserGUIDAsynCallMembersInjector = getCollectByUserGUIDAsynCallMembersInjector;
  }

  @Override
  public GetCollectByUserGUIDAsynCall get() {
    // injectMembers runs the injector on the new object and returns that same object.
    return MembersInjectors.injectMembers(
        getCollectByUserGUIDAsynCallMembersInjector, new GetCollectByUserGUIDAsynCall());
  }

  public static Factory<GetCollectByUserGUIDAsynCall> create(
      MembersInjector<GetCollectByUserGUIDAsynCall> getCollectByUserGUIDAsynCallMembersInjector) {
    return new GetCollectByUserGUIDAsynCall_Factory(getCollectByUserGUIDAsynCallMembersInjector);
  }
}
