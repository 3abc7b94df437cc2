package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory: each get() builds a new AddLiveCommentAsynCall and injects its members.
 */
public final class AddLiveCommentAsynCall_Factory implements Factory<AddLiveCommentAsynCall> {
  private final MembersInjector<AddLiveCommentAsynCall> addLiveCommentAsynCallMembersInjector;

  public AddLiveCommentAsynCall_Factory(MembersInjector<AddLiveCommentAsynCall> addLiveCommentAsynCallMembersInjector) {
    this.addLiveCommentAsynCallMembersInjector = addLiveCommentAsynCallMembersInjector;
  }

  @Override
  public AddLiveCommentAsynCall get() {
    return MembersInjectors.injectMembers(addLiveCommentAsynCallMembersInjector, new AddLiveCommentAsynCall());
  }

  public static Factory<AddLiveCommentAsynCall> create(MembersInjector<AddLiveCommentAsynCall> addLiveCommentAsynCallMembersInjector) {
    return new AddLiveCommentAsynCall_Factory(addLiveCommentAsynCallMembersInjector);
  }
}
