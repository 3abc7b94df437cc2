/*
 * Dagger Factory for GetChannelsAsynCall. get() makes a new instance on every call and returns it
 * once the members injector has filled it, and the static create() wraps a given injector in a new
 * factory.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetChannelsAsynCall_Factory implements Factory<GetChannelsAsynCall> {
  /**
   * Injector applied to each instance before it is returned.
   */
  private final MembersInjector<GetChannelsAsynCall> getChannelsAsynCallMembersInjector;

  public GetChannelsAsynCall_Factory(
      MembersInjector<GetChannelsAsynCall> getChannelsAsynCallMembersInjector) {
    this.getChannelsAsynCallMembersInjector = getChannelsAsynCallMembersInjector;
  }

  @Override
  public GetChannelsAsynCall get() {
    return MembersInjectors.injectMembers(
        getChannelsAsynCallMembersInjector, new GetChannelsAsynCall());
  }

  public static Factory<GetChannelsAsynCall> create(
      MembersInjector<GetChannelsAsynCall> getChannelsAsynCallMembersInjector) {
    return new GetChannelsAsynCall_Factory(getChannelsAsynCallMembersInjector);
  }
}
