/*
 * Supplies TripartiteLoginAsynCall objects: create keeps the members injector it is given, and
 * every get() constructs a call with the no-argument constructor and passes it through that
 * injector before returning it. With the MembersInjectors.noOp() that DaggerAccountDagger
 * supplies, each get() simply yields a freshly constructed call.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for TripartiteLoginAsynCall. get() returns a new, members-injected instance every time.
 */
public final class TripartiteLoginAsynCall_Factory implements Factory<TripartiteLoginAsynCall> {
  private final MembersInjector<TripartiteLoginAsynCall> tripartiteLoginAsynCallMembersInjector;

  public TripartiteLoginAsynCall_Factory(
      MembersInjector<TripartiteLoginAsynCall> tripartiteLoginAsynCallMembersInjector) {
    this.tripartiteLoginAsynCallMembersInjector = tripartiteLoginAsynCallMembersInjector;
  }

  @Override
  public TripartiteLoginAsynCall get() {
    return MembersInjectors.injectMembers(
        tripartiteLoginAsynCallMembersInjector, new TripartiteLoginAsynCall());
  }

  public static Factory<TripartiteLoginAsynCall> create(
      MembersInjector<TripartiteLoginAsynCall> tripartiteLoginAsynCallMembersInjector) {
    return new TripartiteLoginAsynCall_Factory(tripartiteLoginAsynCallMembersInjector);
  }
}
