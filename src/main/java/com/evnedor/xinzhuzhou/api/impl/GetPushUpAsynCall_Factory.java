/*
 * Supplies GetPushUpAsynCall instances: get builds a new object with the no-argument constructor
 * on every call, then passes it through the stored members injector before returning it, so
 * callers never share an instance.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPushUpAsynCall_Factory implements Factory<GetPushUpAsynCall> {
  private final MembersInjector<GetPushUpAsynCall> getPushUpAsynCallMembersInjector;

  public GetPushUpAsynCall_Factory(MembersInjector<GetPushUpAsynCall> getPushUpAsynCallMembersInjector) {  
    this.getPushUpAsynCallMembersInjector = getPushUpAsynCallMembersInjector;
  }

  @Override
  public GetPushUpAsynCall get() {  
    return MembersInjectors.injectMembers(getPushUpAsynCallMembersInjector, new GetPushUpAsynCall());
  }

  /**
   * Static entry point that only wraps the given injector; nothing is built until get is called.
   */
  public static Factory<GetPushUpAsynCall> create(MembersInjector<GetPushUpAsynCall> getPushUpAsynCallMembersInjector) {  
    return new GetPushUpAsynCall_Factory(getPushUpAsynCallMembersInjector);  
  }
}
