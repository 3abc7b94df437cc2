/*
 * Builds GetRelevantNewsListAsynCall for a Dagger component. The component passes in the members
 * injector once and then requests calls through get().
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetRelevantNewsListAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class GetRelevantNewsListAsynCall_Factory implements Factory<GetRelevantNewsListAsynCall> {
  /**
   * Run on each fresh instance inside get(), so the call's injected members, including those of
   * AbstractAsynCall, are set before use.
   */
  private final MembersInjector<GetRelevantNewsListAsynCall> getRelevantNewsListAsynCallMembersInjector;

  public GetRelevantNewsListAsynCall_Factory(MembersInjector<GetRelevantNewsListAsynCall> getRelevantNewsListAsynCallMembersInjector) {
    this.getRelevantNewsListAsynCallMembersInjector = getRelevantNewsListAsynCallMembersInjector;
  }

  /**
   * No caching: each get() returns a separate call object.
   */
  @Override
  public GetRelevantNewsListAsynCall get() {
    return MembersInjectors.injectMembers(getRelevantNewsListAsynCallMembersInjector, new GetRelevantNewsListAsynCall());
  }

  /**
   * Static entry point for components, equivalent to the constructor.
   */
  public static Factory<GetRelevantNewsListAsynCall> create(MembersInjector<GetRelevantNewsListAsynCall> getRelevantNewsListAsynCallMembersInjector) {
    return new GetRelevantNewsListAsynCall_Factory(getRelevantNewsListAsynCallMembersInjector);
  }
}
