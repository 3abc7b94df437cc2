/*
 * Dagger supplies GetScoreTaskListAsynCall objects through this factory: create wraps a members
 * injector, and each get builds a new call object and fills its injected fields with that injector
 * before returning it.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetScoreTaskListAsynCall. get() returns a new, members-injected instance every time.
 */
public final class GetScoreTaskListAsynCall_Factory implements Factory<GetScoreTaskListAsynCall> {
  /**
   * Kept for the factory's lifetime and applied to every new instance.
   */
  private final MembersInjector<GetScoreTaskListAsynCall> getScoreTaskListAsynCallMembersInjector;

  public GetScoreTaskListAsynCall_Factory(
      MembersInjector<GetScoreTaskListAsynCall> getScoreTaskListAsynCallMembersInjector) {
    this.getScoreTaskListAsynCallMembersInjector = getScoreTaskListAsynCallMembersInjector;
  }

  @Override
  public GetScoreTaskListAsynCall get() {
    // The returned object is the newly built one, already members-injected.
    return MembersInjectors.injectMembers(
        getScoreTaskListAsynCallMembersInjector, new GetScoreTaskListAsynCall());
  }

  /**
   * Equivalent to the constructor; the result can be held and get called once per instance needed.
   */
  public static Factory<GetScoreTaskListAsynCall> create(
      MembersInjector<GetScoreTaskListAsynCall> getScoreTaskListAsynCallMembersInjector) {
    return new GetScoreTaskListAsynCall_Factory(getScoreTaskListAsynCallMembersInjector);
  }
}
