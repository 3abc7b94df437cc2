/*
 * Supplies HomeNewsPresenter instances: each get() builds a new presenter with its no-argument
 * constructor, then runs the members injector on it, so the returned presenter already has its
 * executor and weather call set. create only wraps the injector.
 */
package com.evnedor.xinzhuzhou.ui.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeNewsPresenter_Factory implements Factory<HomeNewsPresenter> {
  private final MembersInjector<HomeNewsPresenter> homeNewsPresenterMembersInjector;

  public HomeNewsPresenter_Factory(
      MembersInjector<HomeNewsPresenter> homeNewsPresenterMembersInjector) {
    this.homeNewsPresenterMembersInjector = homeNewsPresenterMembersInjector;
  }

  @Override
  public HomeNewsPresenter get() {
    return MembersInjectors.injectMembers(
        homeNewsPresenterMembersInjector, new HomeNewsPresenter());
  }

  public static Factory<HomeNewsPresenter> create(
      MembersInjector<HomeNewsPresenter> homeNewsPresenterMembersInjector) {
    return new HomeNewsPresenter_Factory(homeNewsPresenterMembersInjector);
  }
}
