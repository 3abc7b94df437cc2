/*
 * Supplies GetPoliticsChannelListAsynCall instances. The static create() wraps a members injector
 * in a new factory, and get() builds a fresh call on each invocation, runs that injector on it and
 * returns it, so no call object is cached between requests.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsChannelListAsynCall_Factory implements Factory<GetPoliticsChannelListAsynCall> {
  /**
   * Final injector applied in get(), set only through the constructor.
   */
  private final MembersInjector<GetPoliticsChannelListAsynCall> getPoliticsChannelListAsynCallMembersInjector;

  public GetPoliticsChannelListAsynCall_Factory(
      MembersInjector<GetPoliticsChannelListAsynCall> getPoliticsChannelListAsynCallMembersInjector) {
    this.getPoliticsChannelListAsynCallMembersInjector = getPoliticsChannelListAsynCallMembersInjector;
  }

  @Override
  public GetPoliticsChannelListAsynCall get() {
    return MembersInjectors.injectMembers(
        getPoliticsChannelListAsynCallMembersInjector, new GetPoliticsChannelListAsynCall());
  }

  public static Factory<GetPoliticsChannelListAsynCall> create(
      MembersInjector<GetPoliticsChannelListAsynCall> getPoliticsChannelListAsynCallMembersInjector) {
    return new GetPoliticsChannelListAsynCall_Factory(getPoliticsChannelListAsynCallMembersInjector);
  }
}
