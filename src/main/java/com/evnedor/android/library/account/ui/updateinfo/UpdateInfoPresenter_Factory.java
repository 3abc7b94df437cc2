/*
 * Supplies UpdateInfoPresenter instances to the Dagger graph: get builds one with the no-argument
 * constructor, then hands it to the stored members injector, so its fields are set before it is
 * returned.
 */
package com.evnedor.android.library.account.ui.updateinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for UpdateInfoPresenter: a new presenter, members injected, on every get().
 */
public final class UpdateInfoPresenter_Factory implements Factory<UpdateInfoPresenter> {
  private final MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector;

  public UpdateInfoPresenter_Factory(
      MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector) {
    this.updateInfoPresenterMembersInjector = updateInfoPresenterMembersInjector;
  }

  @Override
  public UpdateInfoPresenter get() {
    // No instance is kept here, so each get returns a new presenter.
    return MembersInjectors.injectMembers(updateInfoPresenterMembersInjector, new UpdateInfoPresenter());
  }

  public static Factory<UpdateInfoPresenter> create(
      MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector) {
    return new UpdateInfoPresenter_Factory(updateInfoPresenterMembersInjector);
  }
}
