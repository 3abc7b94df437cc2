/*
 * Supplies GetVideoIndexAsynCall instances. get constructs a new object each time, hands it to the
 * stored members injector and returns it; create only wraps the injector in a factory.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVideoIndexAsynCall_Factory implements Factory<GetVideoIndexAsynCall> {
  private final MembersInjector<GetVideoIndexAsynCall> getVideoIndexAsynCallMembersInjector;

  public GetVideoIndexAsynCall_Factory(MembersInjector<GetVideoIndexAsynCall> getVideoIndexAsynCallMembersInjector) {  
    this.getVideoIndexAsynCallMembersInjector = getVideoIndexAsynCallMembersInjector;
  }

  @Override
  public GetVideoIndexAsynCall get() {  
    // Building per call means every request gets its own instance with freshly injected members.
    return MembersInjectors.injectMembers(getVideoIndexAsynCallMembersInjector, new GetVideoIndexAsynCall());
  }

  public static Factory<GetVideoIndexAsynCall> create(MembersInjector<GetVideoIndexAsynCall> getVideoIndexAsynCallMembersInjector) {  
    return new GetVideoIndexAsynCall_Factory(getVideoIndexAsynCallMembersInjector);  
  }
}
