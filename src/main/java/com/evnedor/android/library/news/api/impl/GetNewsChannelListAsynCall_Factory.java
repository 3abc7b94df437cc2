/*
 * Lets a Dagger component build GetNewsChannelListAsynCall without knowing its injection details.
 * The component hands over a members injector once, then asks for calls through get().
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for GetNewsChannelListAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class GetNewsChannelListAsynCall_Factory implements Factory<GetNewsChannelListAsynCall> {
  /**
   * This injector is applied to each new instance before get() returns it, so members injected on
   * the call or on AbstractAsynCall are set.
   */
  private final MembersInjector<GetNewsChannelListAsynCall> getNewsChannelListAsynCallMembersInjector;

  public GetNewsChannelListAsynCall_Factory(MembersInjector<GetNewsChannelListAsynCall> getNewsChannelListAsynCallMembersInjector) {
    this.getNewsChannelListAsynCallMembersInjector = getNewsChannelListAsynCallMembersInjector;
  }

  /**
   * Unscoped: each get() gives its own call object.
   */
  @Override
  public GetNewsChannelListAsynCall get() {
    return MembersInjectors.injectMembers(getNewsChannelListAsynCallMembersInjector, new GetNewsChannelListAsynCall());
  }

  /**
   * Static entry point used by components; it does the same as the constructor.
   */
  public static Factory<GetNewsChannelListAsynCall> create(MembersInjector<GetNewsChannelListAsynCall> getNewsChannelListAsynCallMembersInjector) {
    return new GetNewsChannelListAsynCall_Factory(getNewsChannelListAsynCallMembersInjector);
  }
}
