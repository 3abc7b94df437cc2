package com.evnedor.xinzhuzhou.ui.user.collect;

import com.evnedor.android.library.account.ui.collect.MyCollectedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only mMyCollectedPresenter, taking one get() per call.
 */
public final class MyCollectedNewActivity_MembersInjector
        implements MembersInjector<MyCollectedNewActivity> {
  private final Provider<MyCollectedPresenter> mMyCollectedPresenterProvider;

  public MyCollectedNewActivity_MembersInjector(
      Provider<MyCollectedPresenter> mMyCollectedPresenterProvider) {
    this.mMyCollectedPresenterProvider = mMyCollectedPresenterProvider;
  }

  public static MembersInjector<MyCollectedNewActivity> create(
      Provider<MyCollectedPresenter> mMyCollectedPresenterProvider) {
    return new MyCollectedNewActivity_MembersInjector(mMyCollectedPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectedNewActivity instance) {
    // A null activity is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyCollectedPresenter = mMyCollectedPresenterProvider.get();
  }

  /**
   * Re-injects the presenter field on its own. It does not check instance for null.
   */
  public static void injectMMyCollectedPresenter(
      MyCollectedNewActivity instance, Provider<MyCollectedPresenter> mMyCollectedPresenterProvider) {
    instance.mMyCollectedPresenter = mMyCollectedPresenterProvider.get();
  }
}
