/*
 * Supplies BaoliaoListPresenter instances: get() builds one with the no-argument constructor,
 * passes it through the stored members injector so its fields are set, and returns that same
 * object.
 */
package com.evnedor.android.library.baoliao.ui.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A new BaoliaoListPresenter on every get(), its fields then injected.
 */
public final class BaoliaoListPresenter_Factory implements Factory<BaoliaoListPresenter> {
  private final MembersInjector<BaoliaoListPresenter> baoliaoListPresenterMembersInjector;

  public BaoliaoListPresenter_Factory(MembersInjector<BaoliaoListPresenter> baoliaoListPresenterMembersInjector) {
    this.baoliaoListPresenterMembersInjector = baoliaoListPresenterMembersInjector;
  }

  @Override
  public BaoliaoListPresenter get() {
    // Nothing is cached here, so two get() calls return two presenters, each injected separately.
    return MembersInjectors.injectMembers(baoliaoListPresenterMembersInjector, new BaoliaoListPresenter());
  }

  public static Factory<BaoliaoListPresenter> create(MembersInjector<BaoliaoListPresenter> baoliaoListPresenterMembersInjector) {
    return new BaoliaoListPresenter_Factory(baoliaoListPresenterMembersInjector);
  }
}
