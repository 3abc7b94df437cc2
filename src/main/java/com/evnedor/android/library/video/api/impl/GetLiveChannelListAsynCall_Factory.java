/*
 * Dagger provider for GetLiveChannelListAsynCall: get() constructs a new call each time and runs
 * the stored members injector, a no-op in DaggerVideoDagger, on it, so the live channel list
 * presenter receives a separate call object per request.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory: each get() builds a new GetLiveChannelListAsynCall and injects its members.
 */
public final class GetLiveChannelListAsynCall_Factory implements Factory<GetLiveChannelListAsynCall> {
  private final MembersInjector<GetLiveChannelListAsynCall> getLiveChannelListAsynCallMembersInjector;

  public GetLiveChannelListAsynCall_Factory(MembersInjector<GetLiveChannelListAsynCall> getLiveChannelListAsynCallMembersInjector) {
    this.getLiveChannelListAsynCallMembersInjector = getLiveChannelListAsynCallMembersInjector;
  }

  @Override
  public GetLiveChannelListAsynCall get() {
    // The injected instance itself is returned.
    return MembersInjectors.injectMembers(getLiveChannelListAsynCallMembersInjector, new GetLiveChannelListAsynCall());
  }

  public static Factory<GetLiveChannelListAsynCall> create(MembersInjector<GetLiveChannelListAsynCall> getLiveChannelListAsynCallMembersInjector) {
    return new GetLiveChannelListAsynCall_Factory(getLiveChannelListAsynCallMembersInjector);
  }
}
