/*
 * Dagger factory that answers each get() with a newly constructed DelZanAsynCall after passing it
 * through the members injector given to create or the constructor.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies DelZanAsynCall for Dagger: a new call on every get().
 */
public final class DelZanAsynCall_Factory implements Factory<DelZanAsynCall> {
  private final MembersInjector<DelZanAsynCall> membersInjector;

  public DelZanAsynCall_Factory(MembersInjector<DelZanAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DelZanAsynCall get() {
    // The injector runs before the call is returned, so injected members are in place before the
    // caller uses it.
    return MembersInjectors.injectMembers(membersInjector, new DelZanAsynCall());
  }

  public static Factory<DelZanAsynCall> create(MembersInjector<DelZanAsynCall> membersInjector) {
    return new DelZanAsynCall_Factory(membersInjector);
  }
}
