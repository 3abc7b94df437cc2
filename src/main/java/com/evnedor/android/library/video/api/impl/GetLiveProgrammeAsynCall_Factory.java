/*
 * Dagger provider for GetLiveProgrammeAsynCall: every get() constructs a new call and passes it
 * through the members injector from create(), which DaggerVideoDagger makes a no-op, so each
 * programme request has its own call.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory: each get() builds a new GetLiveProgrammeAsynCall and injects its members.
 */
public final class GetLiveProgrammeAsynCall_Factory implements Factory<GetLiveProgrammeAsynCall> {
  private final MembersInjector<GetLiveProgrammeAsynCall> getLiveProgrammeAsynCallMembersInjector;

  public GetLiveProgrammeAsynCall_Factory(MembersInjector<GetLiveProgrammeAsynCall> getLiveProgrammeAsynCallMembersInjector) {
    this.getLiveProgrammeAsynCallMembersInjector = getLiveProgrammeAsynCallMembersInjector;
  }

  @Override
  public GetLiveProgrammeAsynCall get() {
    // Hands back the object that was just injected.
    return MembersInjectors.injectMembers(getLiveProgrammeAsynCallMembersInjector, new GetLiveProgrammeAsynCall());
  }

  public static Factory<GetLiveProgrammeAsynCall> create(MembersInjector<GetLiveProgrammeAsynCall> getLiveProgrammeAsynCallMembersInjector) {
    return new GetLiveProgrammeAsynCall_Factory(getLiveProgrammeAsynCallMembersInjector);
  }
}
