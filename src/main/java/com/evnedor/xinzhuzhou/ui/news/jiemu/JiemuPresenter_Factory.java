/*
 * Creates JiemuPresenter with its no-argument constructor, then runs the members injector on it.
 * Each get therefore returns a new presenter whose executor and call fields are already filled.
 */
package com.evnedor.xinzhuzhou.ui.news.jiemu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JiemuPresenter_Factory implements Factory<JiemuPresenter> {
  private final MembersInjector<JiemuPresenter> jiemuPresenterMembersInjector;

  public JiemuPresenter_Factory(MembersInjector<JiemuPresenter> jiemuPresenterMembersInjector) {
    this.jiemuPresenterMembersInjector = jiemuPresenterMembersInjector;
  }

  @Override
  public JiemuPresenter get() {
    // The object returned is the newly built presenter after injection.
    return MembersInjectors.injectMembers(
        jiemuPresenterMembersInjector, new JiemuPresenter());
  }

  public static Factory<JiemuPresenter> create(
      MembersInjector<JiemuPresenter> jiemuPresenterMembersInjector) {
    return new JiemuPresenter_Factory(jiemuPresenterMembersInjector);
  }
}
