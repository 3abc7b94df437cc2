/*
 * Fills the activity's presenter field from a Provider kept by the constructor or by create; each
 * injectMembers call asks that provider for a RegistePresenter and stores it in mPresenter.
 */
package com.evnedor.android.library.account.ui.registe;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RegisteActivity: sets mPresenter.
 */
public final class RegisteActivity_MembersInjector implements MembersInjector<RegisteActivity> {
  private final Provider<RegistePresenter> mPresenterProvider;

  public RegisteActivity_MembersInjector(Provider<RegistePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisteActivity> create(Provider<RegistePresenter> mPresenterProvider) {
    return new RegisteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisteActivity instance) {
    // A null activity fails at once with an explicit message, and the provider is never asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
