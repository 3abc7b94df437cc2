/*
 * Supplies GetMoreIndex2AsynCall instances. The static create() wraps the members injector, and
 * every get() constructs a fresh call, lets the injector fill it and returns that same object.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMoreIndex2AsynCall_Factory implements Factory<GetMoreIndex2AsynCall> {
  /**
   * Holds the injector used in get(); it is set once in the constructor and never replaced.
   */
  private final MembersInjector<GetMoreIndex2AsynCall> getMoreIndex2AsynCallMembersInjector;

  public GetMoreIndex2AsynCall_Factory(
      MembersInjector<GetMoreIndex2AsynCall> getMoreIndex2AsynCallMembersInjector) {
    this.getMoreIndex2AsynCallMembersInjector = getMoreIndex2AsynCallMembersInjector;
  }

  @Override
  public GetMoreIndex2AsynCall get() {
    return MembersInjectors.injectMembers(
        getMoreIndex2AsynCallMembersInjector, new GetMoreIndex2AsynCall());
  }

  public static Factory<GetMoreIndex2AsynCall> create(
      MembersInjector<GetMoreIndex2AsynCall> getMoreIndex2AsynCallMembersInjector) {
    return new GetMoreIndex2AsynCall_Factory(getMoreIndex2AsynCallMembersInjector);
  }
}
