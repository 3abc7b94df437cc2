package com.evnedor.android.library.account.ui.center;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AccountCenterFragment: sets mAccountCenterPresenter. Subclasses'
 * injectors call injectMAccountCenterPresenter for the inherited field.
 */
public final class AccountCenterFragment_MembersInjector
    implements MembersInjector<AccountCenterFragment> {
  private final Provider<AccountCenterPresenter> mAccountCenterPresenterProvider;

  public AccountCenterFragment_MembersInjector(
      Provider<AccountCenterPresenter> mAccountCenterPresenterProvider) {
    this.mAccountCenterPresenterProvider = mAccountCenterPresenterProvider;
  }

  public static MembersInjector<AccountCenterFragment> create(
      Provider<AccountCenterPresenter> mAccountCenterPresenterProvider) {
    return new AccountCenterFragment_MembersInjector(mAccountCenterPresenterProvider);
  }

  @Override
  public void injectMembers(AccountCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountCenterPresenter = mAccountCenterPresenterProvider.get();
  }

  public static void injectMAccountCenterPresenter(
      AccountCenterFragment instance,
      Provider<AccountCenterPresenter> mAccountCenterPresenterProvider) {
    instance.mAccountCenterPresenter = mAccountCenterPresenterProvider.get();
  }
}
