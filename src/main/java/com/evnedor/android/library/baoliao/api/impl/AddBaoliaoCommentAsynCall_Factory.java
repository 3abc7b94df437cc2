/*
 * Builds AddBaoliaoCommentAsynCall instances for Dagger: each get() calls the no-argument
 * constructor, then passes the new call through the stored members injector before returning it.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies AddBaoliaoCommentAsynCall for Dagger: a new call on every get().
 */
public final class AddBaoliaoCommentAsynCall_Factory implements Factory<AddBaoliaoCommentAsynCall> {
  private final MembersInjector<AddBaoliaoCommentAsynCall> membersInjector;

  public AddBaoliaoCommentAsynCall_Factory(MembersInjector<AddBaoliaoCommentAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AddBaoliaoCommentAsynCall get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so callers get a filled-in call.
    return MembersInjectors.injectMembers(membersInjector, new AddBaoliaoCommentAsynCall());
  }

  public static Factory<AddBaoliaoCommentAsynCall> create(MembersInjector<AddBaoliaoCommentAsynCall> membersInjector) {
    return new AddBaoliaoCommentAsynCall_Factory(membersInjector);
  }
}
