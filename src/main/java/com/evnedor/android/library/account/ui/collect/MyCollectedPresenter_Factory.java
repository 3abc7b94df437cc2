package com.evnedor.android.library.account.ui.collect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for MyCollectedPresenter: a new presenter, members injected, on every get().
 */
public final class MyCollectedPresenter_Factory implements Factory<MyCollectedPresenter> {
  private final MembersInjector<MyCollectedPresenter> myCollectedPresenterMembersInjector;

  public MyCollectedPresenter_Factory(
      MembersInjector<MyCollectedPresenter> myCollectedPresenterMembersInjector) {
    this.myCollectedPresenterMembersInjector = myCollectedPresenterMembersInjector;
  }

  @Override
  public MyCollectedPresenter get() {
    return MembersInjectors.injectMembers(
        myCollectedPresenterMembersInjector, new MyCollectedPresenter());
  }

  public static Factory<MyCollectedPresenter> create(
      MembersInjector<MyCollectedPresenter> myCollectedPresenterMembersInjector) {
    return new MyCollectedPresenter_Factory(myCollectedPresenterMembersInjector);
  }
}
