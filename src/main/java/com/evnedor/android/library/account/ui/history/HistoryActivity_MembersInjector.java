/*
 * Sets a HistoryActivity's presenter field from the stored provider, and rejects a null activity
 * with NullPointerException before the provider is asked.
 */
package com.evnedor.android.library.account.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HistoryActivity: sets mPresenter.
 */
public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryPresenter> mPresenterProvider;

  public HistoryActivity_MembersInjector(Provider<HistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryActivity> create(Provider<HistoryPresenter> mPresenterProvider) {
    return new HistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether two activities share a presenter
    // depends on that provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
