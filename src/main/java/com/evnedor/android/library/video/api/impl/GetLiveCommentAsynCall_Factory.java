package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory: each get() builds a new GetLiveCommentAsynCall and injects its members.
 */
public final class GetLiveCommentAsynCall_Factory implements Factory<GetLiveCommentAsynCall> {
  private final MembersInjector<GetLiveCommentAsynCall> getLiveCommentAsynCallMembersInjector;

  public GetLiveCommentAsynCall_Factory(MembersInjector<GetLiveCommentAsynCall> getLiveCommentAsynCallMembersInjector) {
    this.getLiveCommentAsynCallMembersInjector = getLiveCommentAsynCallMembersInjector;
  }

  @Override
  public GetLiveCommentAsynCall get() {
    return MembersInjectors.injectMembers(getLiveCommentAsynCallMembersInjector, new GetLiveCommentAsynCall());
  }

  public static Factory<GetLiveCommentAsynCall> create(MembersInjector<GetLiveCommentAsynCall> getLiveCommentAsynCallMembersInjector) {
    return new GetLiveCommentAsynCall_Factory(getLiveCommentAsynCallMembersInjector);
  }
}
