package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetListAdAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class GetListAdAsynCall_Factory implements Factory<GetListAdAsynCall> {
  private final MembersInjector<GetListAdAsynCall> getListAdAsynCallMembersInjector;

  public GetListAdAsynCall_Factory(MembersInjector<GetListAdAsynCall> getListAdAsynCallMembersInjector) {
    this.getListAdAsynCallMembersInjector = getListAdAsynCallMembersInjector;
  }

  @Override
  public GetListAdAsynCall get() {
    return MembersInjectors.injectMembers(getListAdAsynCallMembersInjector, new GetListAdAsynCall());
  }

  public static Factory<GetListAdAsynCall> create(MembersInjector<GetListAdAsynCall> getListAdAsynCallMembersInjector) {
    return new GetListAdAsynCall_Factory(getListAdAsynCallMembersInjector);
  }
}
