/*
 * Supplies OneKeyLoginAsynCall instances. get constructs a new object, runs the stored members
 * injector on it and returns it; create only wraps the given injector in a factory.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OneKeyLoginAsynCall_Factory implements Factory<OneKeyLoginAsynCall> {
  private final MembersInjector<OneKeyLoginAsynCall> oneKeyLoginAsynCallMembersInjector;

  public OneKeyLoginAsynCall_Factory(MembersInjector<OneKeyLoginAsynCall> oneKeyLoginAsynCallMembersInjector) {  
    this.oneKeyLoginAsynCallMembersInjector = oneKeyLoginAsynCallMembersInjector;
  }

  @Override
  public OneKeyLoginAsynCall get() {  
    // A fresh instance per get, so no state is shared between login attempts.
    return MembersInjectors.injectMembers(oneKeyLoginAsynCallMembersInjector, new OneKeyLoginAsynCall());
  }

  public static Factory<OneKeyLoginAsynCall> create(MembersInjector<OneKeyLoginAsynCall> oneKeyLoginAsynCallMembersInjector) {  
    return new OneKeyLoginAsynCall_Factory(oneKeyLoginAsynCallMembersInjector);  
  }
}
