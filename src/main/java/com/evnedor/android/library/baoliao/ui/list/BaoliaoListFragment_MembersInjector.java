/*
 * Holds one presenter provider and writes a presenter into the fragment on each injectMembers
 * call, failing fast on a null fragment.
 */
package com.evnedor.android.library.baoliao.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaoliaoListFragment: sets its list presenter. Subclasses (the app's
 * BaoliaoFragment) call injectMBaoliaoListPresenter from their own injector.
 */
public final class BaoliaoListFragment_MembersInjector implements MembersInjector<BaoliaoListFragment> {
  /**
   * Asked once per injection, so the provider decides whether fragments share a presenter.
   */
  private final Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider;

  public BaoliaoListFragment_MembersInjector(
      Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider) {
    this.mBaoliaoListPresenterProvider = mBaoliaoListPresenterProvider;
  }

  public static MembersInjector<BaoliaoListFragment> create(
      Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider) {
    return new BaoliaoListFragment_MembersInjector(mBaoliaoListPresenterProvider);
  }

  @Override
  public void injectMembers(BaoliaoListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBaoliaoListPresenter = mBaoliaoListPresenterProvider.get();
  }

  public static void injectMBaoliaoListPresenter(
      BaoliaoListFragment instance, Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider) {
    // This helper has no null check. A null fragment throws only after get() has built the
    // presenter.
    instance.mBaoliaoListPresenter = mBaoliaoListPresenterProvider.get();
  }
}
