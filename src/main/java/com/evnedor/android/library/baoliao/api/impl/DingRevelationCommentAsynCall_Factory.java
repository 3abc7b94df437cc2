/*
 * Supplies DingRevelationCommentAsynCall objects for Dagger; there is no caching here, so each
 * get() builds a new call with the no-argument constructor and injects it with the members
 * injector held in the field.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies DingRevelationCommentAsynCall for Dagger: a new call on every get().
 */
public final class DingRevelationCommentAsynCall_Factory implements Factory<DingRevelationCommentAsynCall> {
  private final MembersInjector<DingRevelationCommentAsynCall> membersInjector;

  public DingRevelationCommentAsynCall_Factory(MembersInjector<DingRevelationCommentAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DingRevelationCommentAsynCall get() {
    // injectMembers hands back the same object it injected.
    return MembersInjectors.injectMembers(membersInjector, new DingRevelationCommentAsynCall());
  }

  public static Factory<DingRevelationCommentAsynCall> create(MembersInjector<DingRevelationCommentAsynCall> membersInjector) {
    return new DingRevelationCommentAsynCall_Factory(membersInjector);
  }
}
