/*
 * Supplies GetVideoCommentsAsynCall instances. get creates a fresh object on each call and runs
 * the stored members injector on it before returning it; create is a static shortcut that only
 * wraps the injector.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVideoCommentsAsynCall_Factory implements Factory<GetVideoCommentsAsynCall> {
  private final MembersInjector<GetVideoCommentsAsynCall> getVideoCommentsAsynCallMembersInjector;

  public GetVideoCommentsAsynCall_Factory(MembersInjector<GetVideoCommentsAsynCall> getVideoCommentsAsynCallMembersInjector) {  
    this.getVideoCommentsAsynCallMembersInjector = getVideoCommentsAsynCallMembersInjector;
  }

  @Override
  public GetVideoCommentsAsynCall get() {  
    // A new call object per request, so no params or state carry over between uses.
    return MembersInjectors.injectMembers(getVideoCommentsAsynCallMembersInjector, new GetVideoCommentsAsynCall());
  }

  public static Factory<GetVideoCommentsAsynCall> create(MembersInjector<GetVideoCommentsAsynCall> getVideoCommentsAsynCallMembersInjector) {  
    return new GetVideoCommentsAsynCall_Factory(getVideoCommentsAsynCallMembersInjector);  
  }
}
