/*
 * Provider of DelVideoZanAsynCall for the VOD presenter's unlike action: every get() returns a
 * newly constructed call after running the members injector, a no-op in DaggerVideoDagger, on it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory: each get() builds a new DelVideoZanAsynCall and injects its members.
 */
public final class DelVideoZanAsynCall_Factory implements Factory<DelVideoZanAsynCall> {
  private final MembersInjector<DelVideoZanAsynCall> delVideoZanAsynCallMembersInjector;

  public DelVideoZanAsynCall_Factory(MembersInjector<DelVideoZanAsynCall> delVideoZanAsynCallMembersInjector) {
    this.delVideoZanAsynCallMembersInjector = delVideoZanAsynCallMembersInjector;
  }

  @Override
  public DelVideoZanAsynCall get() {
    // Returns the same object it passed to injectMembers.
    return MembersInjectors.injectMembers(delVideoZanAsynCallMembersInjector, new DelVideoZanAsynCall());
  }

  public static Factory<DelVideoZanAsynCall> create(MembersInjector<DelVideoZanAsynCall> delVideoZanAsynCallMembersInjector) {
    return new DelVideoZanAsynCall_Factory(delVideoZanAsynCallMembersInjector);
  }
}
