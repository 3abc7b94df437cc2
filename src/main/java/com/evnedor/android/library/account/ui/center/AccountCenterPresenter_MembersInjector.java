package com.evnedor.android.library.account.ui.center;

import com.evnedor.android.library.account.api.impl.GetLocalCurrentAccountAsynCall;
import com.evnedor.android.library.account.api.impl.GetUserInfoAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AccountCenterPresenter: the executor of AbstractPresenter, then the
 * stored-account call and the user-info call.
 */
public final class AccountCenterPresenter_MembersInjector
    implements MembersInjector<AccountCenterPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLocalCurrentAccountAsynCall> mGetLocalCurrentAccountAsynCallProvider;

  private final Provider<GetUserInfoAsynCall> mGetUserInfoAsynCallProvider;

  public AccountCenterPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLocalCurrentAccountAsynCall> mGetLocalCurrentAccountAsynCallProvider,
      Provider<GetUserInfoAsynCall> mGetUserInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLocalCurrentAccountAsynCallProvider = mGetLocalCurrentAccountAsynCallProvider;
    this.mGetUserInfoAsynCallProvider = mGetUserInfoAsynCallProvider;
  }

  public static MembersInjector<AccountCenterPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLocalCurrentAccountAsynCall> mGetLocalCurrentAccountAsynCallProvider,
      Provider<GetUserInfoAsynCall> mGetUserInfoAsynCallProvider) {
    return new AccountCenterPresenter_MembersInjector(
        executorProvider, mGetLocalCurrentAccountAsynCallProvider, mGetUserInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(AccountCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetLocalCurrentAccountAsynCall = mGetLocalCurrentAccountAsynCallProvider.get();
    instance.mGetUserInfoAsynCall = mGetUserInfoAsynCallProvider.get();
  }
}
