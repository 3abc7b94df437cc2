/*
 * Dagger factory for GetRevelationListXiaLaAsynCall; every get() yields a freshly constructed call
 * that has been run through the members injector kept in the field, with nothing cached between
 * requests.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies GetRevelationListXiaLaAsynCall for Dagger: a new call on every get().
 */
public final class GetRevelationListXiaLaAsynCall_Factory implements Factory<GetRevelationListXiaLaAsynCall> {
  private final MembersInjector<GetRevelationListXiaLaAsynCall> membersInjector;

  public GetRevelationListXiaLaAsynCall_Factory(MembersInjector<GetRevelationListXiaLaAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GetRevelationListXiaLaAsynCall get() {
    // Construction and injection happen together here, so callers never see an uninjected call.
    return MembersInjectors.injectMembers(membersInjector, new GetRevelationListXiaLaAsynCall());
  }

  public static Factory<GetRevelationListXiaLaAsynCall> create(MembersInjector<GetRevelationListXiaLaAsynCall> membersInjector) {
    return new GetRevelationListXiaLaAsynCall_Factory(membersInjector);
  }
}
