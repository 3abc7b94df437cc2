/*
 * Produces HomeMessagePresenter instances. get creates a new presenter on every call and runs the
 * members injector on it, which fills the call executor and GetPushUpAsynCall before the instance
 * is returned.
 */
package com.evnedor.xinzhuzhou.ui.user.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeMessagePresenter_Factory implements Factory<HomeMessagePresenter> {
  private final MembersInjector<HomeMessagePresenter> homeMessagePresenterMembersInjector;

  public HomeMessagePresenter_Factory(
      MembersInjector<HomeMessagePresenter> homeMessagePresenterMembersInjector) {
    this.homeMessagePresenterMembersInjector = homeMessagePresenterMembersInjector;
  }

  @Override
  public HomeMessagePresenter get() {
    // The empty constructor sets nothing, so this injection step is what makes the presenter
    // usable.
    return MembersInjectors.injectMembers(
        homeMessagePresenterMembersInjector, new HomeMessagePresenter());
  }

  public static Factory<HomeMessagePresenter> create(
      MembersInjector<HomeMessagePresenter> homeMessagePresenterMembersInjector) {
    return new HomeMessagePresenter_Factory(homeMessagePresenterMembersInjector);
  }
}
