/*
 * Supplies UpdateInfoPresenter instances: each get() builds a new presenter with its empty
 * constructor, then runs the stored members injector on it, so its executor and call fields are
 * set before it is returned.
 */
package com.evnedor.xinzhuzhou.ui.user.updateinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateInfoPresenter_Factory implements Factory<UpdateInfoPresenter> {
  private final MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector;

  public UpdateInfoPresenter_Factory(
      MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector) {
    this.updateInfoPresenterMembersInjector = updateInfoPresenterMembersInjector;
  }

  @Override
  public UpdateInfoPresenter get() {
    // The fields are set after construction because the presenter's constructor takes no
    // arguments.
    return MembersInjectors.injectMembers(
        updateInfoPresenterMembersInjector, new UpdateInfoPresenter());
  }

  public static Factory<UpdateInfoPresenter> create(
      MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector) {
    return new UpdateInfoPresenter_Factory(updateInfoPresenterMembersInjector);
  }
}
