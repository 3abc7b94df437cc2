package com.evnedor.android.library.account.ui.center;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for AccountCenterPresenter: a new presenter, members injected, on every get().
 */
public final class AccountCenterPresenter_Factory implements Factory<AccountCenterPresenter> {
  private final MembersInjector<AccountCenterPresenter> accountCenterPresenterMembersInjector;

  public AccountCenterPresenter_Factory(
      MembersInjector<AccountCenterPresenter> accountCenterPresenterMembersInjector) {
    this.accountCenterPresenterMembersInjector = accountCenterPresenterMembersInjector;
  }

  @Override
  public AccountCenterPresenter get() {
    return MembersInjectors.injectMembers(
        accountCenterPresenterMembersInjector, new AccountCenterPresenter());
  }

  public static Factory<AccountCenterPresenter> create(
      MembersInjector<AccountCenterPresenter> accountCenterPresenterMembersInjector) {
    return new AccountCenterPresenter_Factory(accountCenterPresenterMembersInjector);
  }
}
