package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetNewsDetailAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class GetNewsDetailAsynCall_Factory implements Factory<GetNewsDetailAsynCall> {
  private final MembersInjector<GetNewsDetailAsynCall> getNewsDetailAsynCallMembersInjector;

  public GetNewsDetailAsynCall_Factory(MembersInjector<GetNewsDetailAsynCall> getNewsDetailAsynCallMembersInjector) {
    this.getNewsDetailAsynCallMembersInjector = getNewsDetailAsynCallMembersInjector;
  }

  @Override
  public GetNewsDetailAsynCall get() {
    return MembersInjectors.injectMembers(getNewsDetailAsynCallMembersInjector, new GetNewsDetailAsynCall());
  }

  public static Factory<GetNewsDetailAsynCall> create(MembersInjector<GetNewsDetailAsynCall> getNewsDetailAsynCallMembersInjector) {
    return new GetNewsDetailAsynCall_Factory(getNewsDetailAsynCallMembersInjector);
  }
}
