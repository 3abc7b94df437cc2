/*
 * Supplies LoadGetNewsChildUpListAsynCall to a Dagger component. The injector is given once at
 * construction, and every request for the call then goes through get().
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for LoadGetNewsChildUpListAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class LoadGetNewsChildUpListAsynCall_Factory implements Factory<LoadGetNewsChildUpListAsynCall> {
  /**
   * Applied to each new instance before get() returns it, so injected members of the call and of
   * AbstractAsynCall are in place when it is used.
   */
  private final MembersInjector<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallMembersInjector;

  public LoadGetNewsChildUpListAsynCall_Factory(MembersInjector<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallMembersInjector) {
    this.loadGetNewsChildUpListAsynCallMembersInjector = loadGetNewsChildUpListAsynCallMembersInjector;
  }

  /**
   * Unscoped: two get() calls give two independent call objects.
   */
  @Override
  public LoadGetNewsChildUpListAsynCall get() {
    return MembersInjectors.injectMembers(loadGetNewsChildUpListAsynCallMembersInjector, new LoadGetNewsChildUpListAsynCall());
  }

  /**
   * Static entry point for components; it does the same as the constructor.
   */
  public static Factory<LoadGetNewsChildUpListAsynCall> create(MembersInjector<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallMembersInjector) {
    return new LoadGetNewsChildUpListAsynCall_Factory(loadGetNewsChildUpListAsynCallMembersInjector);
  }
}
