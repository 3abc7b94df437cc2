/*
 * Builds a new ReportAsynCall each time it is asked, runs the supplied members injector over that
 * object, and hands the same object back.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies ReportAsynCall for Dagger: a new call on every get().
 */
public final class ReportAsynCall_Factory implements Factory<ReportAsynCall> {
  private final MembersInjector<ReportAsynCall> membersInjector;

  public ReportAsynCall_Factory(MembersInjector<ReportAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ReportAsynCall get() {
    // Whatever injector is passed in runs on the fresh call, so every caller gets its own call
    // object.
    return MembersInjectors.injectMembers(membersInjector, new ReportAsynCall());
  }

  public static Factory<ReportAsynCall> create(MembersInjector<ReportAsynCall> membersInjector) {
    return new ReportAsynCall_Factory(membersInjector);
  }
}
