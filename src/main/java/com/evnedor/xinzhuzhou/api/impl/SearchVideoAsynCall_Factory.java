/*
 * Dagger provider for SearchVideoAsynCall, built like the other call factories. create stores the
 * members injector, and get returns a new, injected instance on each call instead of a shared one.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory: every get() constructs a new SearchVideoAsynCall and runs the members injector
 * over it before returning.
 */
public final class SearchVideoAsynCall_Factory implements Factory<SearchVideoAsynCall> {
  private final MembersInjector<SearchVideoAsynCall> searchVideoAsynCallMembersInjector;

  public SearchVideoAsynCall_Factory(MembersInjector<SearchVideoAsynCall> searchVideoAsynCallMembersInjector) {
    this.searchVideoAsynCallMembersInjector = searchVideoAsynCallMembersInjector;
  }

  @Override
  public SearchVideoAsynCall get() {
    // Injection happens before the return, so no caller receives an instance with unset members.
    return MembersInjectors.injectMembers(searchVideoAsynCallMembersInjector, new SearchVideoAsynCall());
  }

  public static Factory<SearchVideoAsynCall> create(MembersInjector<SearchVideoAsynCall> searchVideoAsynCallMembersInjector) {
    return new SearchVideoAsynCall_Factory(searchVideoAsynCallMembersInjector);
  }
}
