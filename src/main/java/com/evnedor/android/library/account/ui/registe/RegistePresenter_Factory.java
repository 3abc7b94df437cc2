/*
 * Supplies RegistePresenter instances to the Dagger graph: get builds one with the no-argument
 * constructor, then hands it to the stored members injector, so its fields are filled before it is
 * returned.
 */
package com.evnedor.android.library.account.ui.registe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for RegistePresenter: a new presenter, members injected, on every get().
 */
public final class RegistePresenter_Factory implements Factory<RegistePresenter> {
  private final MembersInjector<RegistePresenter> registePresenterMembersInjector;

  public RegistePresenter_Factory(MembersInjector<RegistePresenter> registePresenterMembersInjector) {
    this.registePresenterMembersInjector = registePresenterMembersInjector;
  }

  @Override
  public RegistePresenter get() {
    // No instance is kept here, so each get returns a new presenter.
    return MembersInjectors.injectMembers(registePresenterMembersInjector, new RegistePresenter());
  }

  public static Factory<RegistePresenter> create(
      MembersInjector<RegistePresenter> registePresenterMembersInjector) {
    return new RegistePresenter_Factory(registePresenterMembersInjector);
  }
}
