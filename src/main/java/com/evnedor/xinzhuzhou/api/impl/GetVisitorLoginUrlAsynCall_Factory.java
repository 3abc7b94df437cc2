/*
 * Supplies GetVisitorLoginUrlAsynCall instances. get builds a new object through its no-argument
 * constructor, runs the stored members injector on it and returns it; create is a static shortcut
 * that only wraps the given injector.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVisitorLoginUrlAsynCall_Factory implements Factory<GetVisitorLoginUrlAsynCall> {
  private final MembersInjector<GetVisitorLoginUrlAsynCall> getVisitorLoginUrlAsynCallMembersInjector;

  public GetVisitorLoginUrlAsynCall_Factory(MembersInjector<GetVisitorLoginUrlAsynCall> getVisitorLoginUrlAsynCallMembersInjector) {  
    this.getVisitorLoginUrlAsynCallMembersInjector = getVisitorLoginUrlAsynCallMembersInjector;
  }

  @Override
  public GetVisitorLoginUrlAsynCall get() {  
    // No caching, so every get returns a separate instance.
    return MembersInjectors.injectMembers(getVisitorLoginUrlAsynCallMembersInjector, new GetVisitorLoginUrlAsynCall());
  }

  public static Factory<GetVisitorLoginUrlAsynCall> create(MembersInjector<GetVisitorLoginUrlAsynCall> getVisitorLoginUrlAsynCallMembersInjector) {  
    return new GetVisitorLoginUrlAsynCall_Factory(getVisitorLoginUrlAsynCallMembersInjector);  
  }
}
