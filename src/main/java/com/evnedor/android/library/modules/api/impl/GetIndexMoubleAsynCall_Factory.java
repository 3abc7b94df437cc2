/*
 * Each get() creates a fresh GetIndexMoubleAsynCall through its @Inject constructor and then runs
 * the members injector on it. Any field injection therefore happens before the call is handed out,
 * and calls are never shared between gets.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies the modules module's GetIndexMoubleAsynCall for Dagger: a new call on every get().
 */
public final class GetIndexMoubleAsynCall_Factory implements Factory<GetIndexMoubleAsynCall> {
  private final MembersInjector<GetIndexMoubleAsynCall> getIndexMoubleAsynCallMembersInjector;

  public GetIndexMoubleAsynCall_Factory(
      MembersInjector<GetIndexMoubleAsynCall> getIndexMoubleAsynCallMembersInjector) {
    this.getIndexMoubleAsynCallMembersInjector = getIndexMoubleAsynCallMembersInjector;
  }

  @Override
  public GetIndexMoubleAsynCall get() {
    // Injection runs after construction, so injected fields are still unset inside the
    // constructor.
    return MembersInjectors.injectMembers(
        getIndexMoubleAsynCallMembersInjector, new GetIndexMoubleAsynCall());
  }

  public static Factory<GetIndexMoubleAsynCall> create(
      MembersInjector<GetIndexMoubleAsynCall> getIndexMoubleAsynCallMembersInjector) {
    return new GetIndexMoubleAsynCall_Factory(getIndexMoubleAsynCallMembersInjector);
  }
}
