package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetFirstNewsMoreAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class GetFirstNewsMoreAsynCall_Factory implements Factory<GetFirstNewsMoreAsynCall> {
  private final MembersInjector<GetFirstNewsMoreAsynCall> getFirstNewsMoreAsynCallMembersInjector;

  public GetFirstNewsMoreAsynCall_Factory(MembersInjector<GetFirstNewsMoreAsynCall> getFirstNewsMoreAsynCallMembersInjector) {
    this.getFirstNewsMoreAsynCallMembersInjector = getFirstNewsMoreAsynCallMembersInjector;
  }

  @Override
  public GetFirstNewsMoreAsynCall get() {
    return MembersInjectors.injectMembers(getFirstNewsMoreAsynCallMembersInjector, new GetFirstNewsMoreAsynCall());
  }

  public static Factory<GetFirstNewsMoreAsynCall> create(MembersInjector<GetFirstNewsMoreAsynCall> getFirstNewsMoreAsynCallMembersInjector) {
    return new GetFirstNewsMoreAsynCall_Factory(getFirstNewsMoreAsynCallMembersInjector);
  }
}
