/*
 * Provides GetRevelationListShangLaAsynCall to Dagger: get() constructs a new call each time and
 * passes it through the members injector stored at construction, so no two page loads share a call
 * object.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies GetRevelationListShangLaAsynCall for Dagger: a new call on every get().
 */
public final class GetRevelationListShangLaAsynCall_Factory implements Factory<GetRevelationListShangLaAsynCall> {
  private final MembersInjector<GetRevelationListShangLaAsynCall> membersInjector;

  public GetRevelationListShangLaAsynCall_Factory(MembersInjector<GetRevelationListShangLaAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GetRevelationListShangLaAsynCall get() {
    // The members injector fills the new call, and injectMembers returns that same call.
    return MembersInjectors.injectMembers(membersInjector, new GetRevelationListShangLaAsynCall());
  }

  public static Factory<GetRevelationListShangLaAsynCall> create(MembersInjector<GetRevelationListShangLaAsynCall> membersInjector) {
    return new GetRevelationListShangLaAsynCall_Factory(membersInjector);
  }
}
