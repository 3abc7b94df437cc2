/*
 * Dagger factory for GetBaoliaoCommentListAsynCall: every get() constructs a new call and runs the
 * held members injector on it, so each comment page request uses its own instance.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies GetBaoliaoCommentListAsynCall for Dagger: a new call on every get().
 */
public final class GetBaoliaoCommentListAsynCall_Factory implements Factory<GetBaoliaoCommentListAsynCall> {
  private final MembersInjector<GetBaoliaoCommentListAsynCall> membersInjector;

  public GetBaoliaoCommentListAsynCall_Factory(MembersInjector<GetBaoliaoCommentListAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GetBaoliaoCommentListAsynCall get() {
    // The injected instance itself is returned; nothing is stored between calls.
    return MembersInjectors.injectMembers(membersInjector, new GetBaoliaoCommentListAsynCall());
  }

  public static Factory<GetBaoliaoCommentListAsynCall> create(MembersInjector<GetBaoliaoCommentListAsynCall> membersInjector) {
    return new GetBaoliaoCommentListAsynCall_Factory(membersInjector);
  }
}
