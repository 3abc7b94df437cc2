package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for DelNewsCollectAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class DelNewsCollectAsynCall_Factory implements Factory<DelNewsCollectAsynCall> {
  private final MembersInjector<DelNewsCollectAsynCall> delNewsCollectAsynCallMembersInjector;

  public DelNewsCollectAsynCall_Factory(MembersInjector<DelNewsCollectAsynCall> delNewsCollectAsynCallMembersInjector) {
    this.delNewsCollectAsynCallMembersInjector = delNewsCollectAsynCallMembersInjector;
  }

  @Override
  public DelNewsCollectAsynCall get() {
    return MembersInjectors.injectMembers(delNewsCollectAsynCallMembersInjector, new DelNewsCollectAsynCall());
  }

  public static Factory<DelNewsCollectAsynCall> create(MembersInjector<DelNewsCollectAsynCall> delNewsCollectAsynCallMembersInjector) {
    return new DelNewsCollectAsynCall_Factory(delNewsCollectAsynCallMembersInjector);
  }
}
