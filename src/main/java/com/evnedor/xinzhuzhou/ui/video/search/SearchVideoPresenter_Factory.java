/*
 * Dagger factory: each get() builds a new SearchVideoPresenter with its empty constructor and
 * hands it to the members injector, which sets the executor and the search call before the
 * instance is returned, so the presenter is never used with unset fields.
 */
package com.evnedor.xinzhuzhou.ui.video.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchVideoPresenter_Factory  implements Factory<SearchVideoPresenter> {

  private final MembersInjector<SearchVideoPresenter> searchVideoPresenterMembersInjector;

  public SearchVideoPresenter_Factory(MembersInjector<SearchVideoPresenter> searchVideoPresenterMembersInjector) {

        this.searchVideoPresenterMembersInjector = searchVideoPresenterMembersInjector;

  }

  @Override
  public SearchVideoPresenter get() {
      return MembersInjectors.injectMembers(searchVideoPresenterMembersInjector, new SearchVideoPresenter());

  }

  public static Factory<SearchVideoPresenter> create(MembersInjector<SearchVideoPresenter> searchVideoPresenterMembersInjector)
  {
      return new SearchVideoPresenter_Factory(searchVideoPresenterMembersInjector);
  }


}
