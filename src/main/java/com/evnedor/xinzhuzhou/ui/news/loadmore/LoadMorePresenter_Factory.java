/*
 * Builds LoadMorePresenter with its no-argument constructor and then applies the members injector.
 * Each get returns a new presenter with its executor and call fields set.
 */
package com.evnedor.xinzhuzhou.ui.news.loadmore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadMorePresenter_Factory implements Factory<LoadMorePresenter> {
  private final MembersInjector<LoadMorePresenter> loadMorePresenterMembersInjector;

  public LoadMorePresenter_Factory(
      MembersInjector<LoadMorePresenter> loadMorePresenterMembersInjector) {
    this.loadMorePresenterMembersInjector = loadMorePresenterMembersInjector;
  }

  @Override
  public LoadMorePresenter get() {
    // The presenter comes back only after injection has filled its fields.
    return MembersInjectors.injectMembers(
        loadMorePresenterMembersInjector, new LoadMorePresenter());
  }

  public static Factory<LoadMorePresenter> create(
      MembersInjector<LoadMorePresenter> loadMorePresenterMembersInjector) {
    return new LoadMorePresenter_Factory(loadMorePresenterMembersInjector);
  }
}
