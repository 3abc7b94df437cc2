/*
 * Holds one provider for each injected dependency of LoginPresenter and, on every injectMembers,
 * asks each one for a value and stores it in the matching field. The executor belongs to
 * AbstractPresenter, so it is set through that class's injector. The two call fields are written
 * directly, which works because they are package-private in the same package.
 */
package com.evnedor.android.library.account.ui.login;

import com.evnedor.android.library.account.api.impl.RegisterUserLoginFunctionAsynCall;
import com.evnedor.android.library.account.api.impl.TripartiteLoginAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LoginPresenter: the executor of AbstractPresenter, then the password
 * login call and the third-party login call.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Source of the executor field inherited from AbstractPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Source of the call used by login.
   */
  private final Provider<RegisterUserLoginFunctionAsynCall>
      mRegisterUserLoginFunctionAsynCallProvider;

  /**
   * Source of the call used by tripartiteLogin.
   */
  private final Provider<TripartiteLoginAsynCall> mTripartiteLoginAsynCallProvider;

  public LoginPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<RegisterUserLoginFunctionAsynCall> mRegisterUserLoginFunctionAsynCallProvider,
      Provider<TripartiteLoginAsynCall> mTripartiteLoginAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mRegisterUserLoginFunctionAsynCallProvider = mRegisterUserLoginFunctionAsynCallProvider;
    this.mTripartiteLoginAsynCallProvider = mTripartiteLoginAsynCallProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<RegisterUserLoginFunctionAsynCall> mRegisterUserLoginFunctionAsynCallProvider,
      Provider<TripartiteLoginAsynCall> mTripartiteLoginAsynCallProvider) {
    return new LoginPresenter_MembersInjector(
        executorProvider, mRegisterUserLoginFunctionAsynCallProvider, mTripartiteLoginAsynCallProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null presenter is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, then the two subclass fields; all three must be set
    // before login or tripartiteLogin is called.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mRegisterUserLoginFunctionAsynCall = mRegisterUserLoginFunctionAsynCallProvider.get();
    instance.mTripartiteLoginAsynCall = mTripartiteLoginAsynCallProvider.get();
  }
}
