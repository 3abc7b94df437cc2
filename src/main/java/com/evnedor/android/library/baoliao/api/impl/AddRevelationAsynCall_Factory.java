/*
 * Dagger factory for AddRevelationAsynCall that makes a fresh call per get() and fills its
 * injected members through the stored MembersInjector before handing it out.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies AddRevelationAsynCall for Dagger: a new call on every get().
 */
public final class AddRevelationAsynCall_Factory implements Factory<AddRevelationAsynCall> {
  private final MembersInjector<AddRevelationAsynCall> membersInjector;

  public AddRevelationAsynCall_Factory(MembersInjector<AddRevelationAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AddRevelationAsynCall get() {
    // No caching: two get() calls give two separate calls, each injected once.
    return MembersInjectors.injectMembers(membersInjector, new AddRevelationAsynCall());
  }

  public static Factory<AddRevelationAsynCall> create(MembersInjector<AddRevelationAsynCall> membersInjector) {
    return new AddRevelationAsynCall_Factory(membersInjector);
  }
}
