/*
 * Dagger factory that builds the presenter with its no-argument constructor and then runs the
 * members injector over it. Both the call field and the inherited executor are therefore set
 * before get returns the instance.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng.channel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShiZhengChannelPresenter_Factory
    implements Factory<ShiZhengChannelPresenter> {
  private final MembersInjector<ShiZhengChannelPresenter> shiZhengChannelPresenterMembersInjector;

  public ShiZhengChannelPresenter_Factory(
      MembersInjector<ShiZhengChannelPresenter> shiZhengChannelPresenterMembersInjector) {
    this.shiZhengChannelPresenterMembersInjector = shiZhengChannelPresenterMembersInjector;
  }

  @Override
  public ShiZhengChannelPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the fresh instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        shiZhengChannelPresenterMembersInjector, new ShiZhengChannelPresenter());
  }

  public static Factory<ShiZhengChannelPresenter> create(
      MembersInjector<ShiZhengChannelPresenter> shiZhengChannelPresenterMembersInjector) {
    return new ShiZhengChannelPresenter_Factory(shiZhengChannelPresenterMembersInjector);
  }
}
