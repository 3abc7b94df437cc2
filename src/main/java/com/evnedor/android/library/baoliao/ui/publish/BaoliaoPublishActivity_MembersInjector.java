/*
 * Sets the single injected field of BaoliaoPublishActivity from a stored provider. injectMembers
 * rejects a null activity, while the static injectMBaoliaoPublishPresenter does the same
 * assignment without that check.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaoliaoPublishActivity: sets its presenter.
 */
public final class BaoliaoPublishActivity_MembersInjector implements MembersInjector<BaoliaoPublishActivity> {
  private final Provider<BaoliaoPublishPresenter> mBaoliaoPublishPresenterProvider;

  public BaoliaoPublishActivity_MembersInjector(
      Provider<BaoliaoPublishPresenter> mBaoliaoPublishPresenterProvider) {
    this.mBaoliaoPublishPresenterProvider = mBaoliaoPublishPresenterProvider;
  }

  public static MembersInjector<BaoliaoPublishActivity> create(
      Provider<BaoliaoPublishPresenter> mBaoliaoPublishPresenterProvider) {
    return new BaoliaoPublishActivity_MembersInjector(mBaoliaoPublishPresenterProvider);
  }

  @Override
  public void injectMembers(BaoliaoPublishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so injecting twice may set a different presenter,
    // depending on how the provider is scoped.
    instance.mBaoliaoPublishPresenter = mBaoliaoPublishPresenterProvider.get();
  }

  public static void injectMBaoliaoPublishPresenter(
      BaoliaoPublishActivity instance, Provider<BaoliaoPublishPresenter> mBaoliaoPublishPresenterProvider) {
    instance.mBaoliaoPublishPresenter = mBaoliaoPublishPresenterProvider.get();
  }
}
