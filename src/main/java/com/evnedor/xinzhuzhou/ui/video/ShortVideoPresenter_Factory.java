/*
 * Dagger factory for ShortVideoPresenter: each get builds a new presenter with the empty
 * constructor and then runs the supplied members injector on it, so its fields are set before it
 * is returned. create is a static shortcut for the constructor.
 */
package com.evnedor.xinzhuzhou.ui.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoPresenter_Factory implements Factory<ShortVideoPresenter> {
  private final MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector;

  public ShortVideoPresenter_Factory(
      MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector) {
    this.shortVideoPresenterMembersInjector = shortVideoPresenterMembersInjector;
  }

  @Override
  public ShortVideoPresenter get() {
    return MembersInjectors.injectMembers(
        shortVideoPresenterMembersInjector, new ShortVideoPresenter());
  }

  public static Factory<ShortVideoPresenter> create(
      MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector) {
    return new ShortVideoPresenter_Factory(shortVideoPresenterMembersInjector);
  }
}
