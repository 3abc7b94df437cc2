/*
 * Fills the presenter field of BaoliaoDetailsActivity from a provider. It does this either through
 * an injector object built by create() or through the static helper, which takes the provider
 * directly.
 */
package com.evnedor.android.library.baoliao.ui.details;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaoliaoDetailsActivity: sets its presenter.
 */
public final class BaoliaoDetailsActivity_MembersInjector implements MembersInjector<BaoliaoDetailsActivity> {
  /**
   * Asked once for each injectMembers call, so the provider passed in decides whether activities
   * share one presenter or each get a new one.
   */
  private final Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider;

  public BaoliaoDetailsActivity_MembersInjector(
      Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider) {
    this.mBaoliaoDetailsPresenterProvider = mBaoliaoDetailsPresenterProvider;
  }

  public static MembersInjector<BaoliaoDetailsActivity> create(
      Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider) {
    return new BaoliaoDetailsActivity_MembersInjector(mBaoliaoDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(BaoliaoDetailsActivity instance) {
    // A null target fails fast, before the provider is asked, so no presenter is built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBaoliaoDetailsPresenter = mBaoliaoDetailsPresenterProvider.get();
  }

  public static void injectMBaoliaoDetailsPresenter(
      BaoliaoDetailsActivity instance, Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider) {
    // This helper has no null check. A null instance throws only after get() has already built the
    // presenter, because Java evaluates the right side before the field access fails.
    instance.mBaoliaoDetailsPresenter = mBaoliaoDetailsPresenterProvider.get();
  }
}
