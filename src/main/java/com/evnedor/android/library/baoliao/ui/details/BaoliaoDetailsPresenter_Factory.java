/*
 * Builds presenters for the container. Each get() calls the empty constructor, then hands the new
 * object to the members injector, which fills its fields before it is returned.
 */
package com.evnedor.android.library.baoliao.ui.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A new BaoliaoDetailsPresenter on every get(), its fields then injected.
 */
public final class BaoliaoDetailsPresenter_Factory implements Factory<BaoliaoDetailsPresenter> {
  private final MembersInjector<BaoliaoDetailsPresenter> baoliaoDetailsPresenterMembersInjector;

  public BaoliaoDetailsPresenter_Factory(MembersInjector<BaoliaoDetailsPresenter> baoliaoDetailsPresenterMembersInjector) {
    this.baoliaoDetailsPresenterMembersInjector = baoliaoDetailsPresenterMembersInjector;
  }

  @Override
  public BaoliaoDetailsPresenter get() {
    // Construction and injection happen in one step here, so a caller of get() never sees the
    // presenter before the injector has run on it.
    return MembersInjectors.injectMembers(baoliaoDetailsPresenterMembersInjector, new BaoliaoDetailsPresenter());
  }

  public static Factory<BaoliaoDetailsPresenter> create(MembersInjector<BaoliaoDetailsPresenter> baoliaoDetailsPresenterMembersInjector) {
    return new BaoliaoDetailsPresenter_Factory(baoliaoDetailsPresenterMembersInjector);
  }
}
