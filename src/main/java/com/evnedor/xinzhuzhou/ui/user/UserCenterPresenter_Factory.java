/*
 * Builds UserCenterPresenter instances by calling its no-argument constructor and then running the
 * members injector on the new object before returning it. This order means the presenter's
 * injected fields are never visible empty to the caller.
 */
package com.evnedor.xinzhuzhou.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final MembersInjector<UserCenterPresenter> userCenterPresenterMembersInjector;

  public UserCenterPresenter_Factory(
      MembersInjector<UserCenterPresenter> userCenterPresenterMembersInjector) {
    this.userCenterPresenterMembersInjector = userCenterPresenterMembersInjector;
  }

  @Override
  public UserCenterPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance, so each get() yields a new, fully populated presenter.
    return MembersInjectors.injectMembers(
        userCenterPresenterMembersInjector, new UserCenterPresenter());
  }

  public static Factory<UserCenterPresenter> create(
      MembersInjector<UserCenterPresenter> userCenterPresenterMembersInjector) {
    return new UserCenterPresenter_Factory(userCenterPresenterMembersInjector);
  }
}
