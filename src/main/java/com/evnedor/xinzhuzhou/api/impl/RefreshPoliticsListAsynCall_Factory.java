/*
 * Supplies RefreshPoliticsListAsynCall instances. get creates a new object with the no-argument
 * constructor, injects its members through the stored injector and returns it; create is a static
 * shortcut that only wraps that injector.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RefreshPoliticsListAsynCall_Factory implements Factory<RefreshPoliticsListAsynCall> {
  private final MembersInjector<RefreshPoliticsListAsynCall> refreshPoliticsListAsynCallMembersInjector;

  public RefreshPoliticsListAsynCall_Factory(MembersInjector<RefreshPoliticsListAsynCall> refreshPoliticsListAsynCallMembersInjector) {  
    this.refreshPoliticsListAsynCallMembersInjector = refreshPoliticsListAsynCallMembersInjector;
  }

  @Override
  public RefreshPoliticsListAsynCall get() {  
    // Creating a new object per get means each refresh runs on its own call instance.
    return MembersInjectors.injectMembers(refreshPoliticsListAsynCallMembersInjector, new RefreshPoliticsListAsynCall());
  }

  public static Factory<RefreshPoliticsListAsynCall> create(MembersInjector<RefreshPoliticsListAsynCall> refreshPoliticsListAsynCallMembersInjector) {  
    return new RefreshPoliticsListAsynCall_Factory(refreshPoliticsListAsynCallMembersInjector);  
  }
}
