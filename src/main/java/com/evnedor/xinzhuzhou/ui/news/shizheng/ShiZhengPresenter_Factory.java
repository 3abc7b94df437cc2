/*
 * Builds a ShiZhengPresenter on each get. It calls the no-argument constructor, then runs the
 * members injector, so the executor and both asynchronous call fields are set before the presenter
 * is returned.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShiZhengPresenter_Factory implements Factory<ShiZhengPresenter> {
  private final MembersInjector<ShiZhengPresenter> shiZhengPresenterMembersInjector;

  public ShiZhengPresenter_Factory(
      MembersInjector<ShiZhengPresenter> shiZhengPresenterMembersInjector) {
    this.shiZhengPresenterMembersInjector = shiZhengPresenterMembersInjector;
  }

  @Override
  public ShiZhengPresenter get() {
    // Injection runs on the new instance before it is handed out, so callers never see the fields
    // unset.
    return MembersInjectors.injectMembers(
        shiZhengPresenterMembersInjector, new ShiZhengPresenter());
  }

  public static Factory<ShiZhengPresenter> create(
      MembersInjector<ShiZhengPresenter> shiZhengPresenterMembersInjector) {
    return new ShiZhengPresenter_Factory(shiZhengPresenterMembersInjector);
  }
}
