/*
 * Fills the four injected fields of a LoginNewPresenter: the executor declared on
 * AbstractPresenter, set through AbstractPresenter_MembersInjector, and the three AsynCall fields
 * declared on the presenter. The providers are fixed at construction, and each one is queried once
 * per injection, in field order. The static inject methods set one field each, so a caller can
 * fill a single dependency without running the full injection.
 */
package com.evnedor.xinzhuzhou.ui.login;

import com.evnedor.xinzhuzhou.api.impl.GetPhoneRegisterAsynCall;
import com.evnedor.xinzhuzhou.api.impl.OneKeyLoginAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RegisterUserLoginByCodeAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginNewPresenter_MembersInjector implements MembersInjector<LoginNewPresenter> {
  /**
   * Supplies the executor for the field declared on AbstractPresenter; this injector hands it to
   * AbstractPresenter_MembersInjector rather than assigning the field itself.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPhoneRegisterAsynCall> mGetPhoneRegisterAsynCallProvider;

  private final Provider<RegisterUserLoginByCodeAsynCall> mRegisterUserLoginByCodeAsynCallProvider;

  private final Provider<OneKeyLoginAsynCall> mOneKeyLoginAsynCallProvider;

  public LoginNewPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPhoneRegisterAsynCall> mGetPhoneRegisterAsynCallProvider,
      Provider<RegisterUserLoginByCodeAsynCall> mRegisterUserLoginByCodeAsynCallProvider,
      Provider<OneKeyLoginAsynCall> mOneKeyLoginAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPhoneRegisterAsynCallProvider = mGetPhoneRegisterAsynCallProvider;
    this.mRegisterUserLoginByCodeAsynCallProvider = mRegisterUserLoginByCodeAsynCallProvider;
    this.mOneKeyLoginAsynCallProvider = mOneKeyLoginAsynCallProvider;
  }

  public static MembersInjector<LoginNewPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPhoneRegisterAsynCall> mGetPhoneRegisterAsynCallProvider,
      Provider<RegisterUserLoginByCodeAsynCall> mRegisterUserLoginByCodeAsynCallProvider,
      Provider<OneKeyLoginAsynCall> mOneKeyLoginAsynCallProvider) {
    return new LoginNewPresenter_MembersInjector(
        executorProvider,
        mGetPhoneRegisterAsynCallProvider,
        mRegisterUserLoginByCodeAsynCallProvider,
        mOneKeyLoginAsynCallProvider);
  }

  @Override
  public void injectMembers(LoginNewPresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is injected first and the subclass fields after it, so if a later
    // AsynCall provider throws, the executor has already been set.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetPhoneRegisterAsynCall = mGetPhoneRegisterAsynCallProvider.get();
    instance.mRegisterUserLoginByCodeAsynCall = mRegisterUserLoginByCodeAsynCallProvider.get();
    instance.mOneKeyLoginAsynCall = mOneKeyLoginAsynCallProvider.get();
  }

  /**
   * Sets only mGetPhoneRegisterAsynCall; the other fields, including the executor, keep whatever
   * they already held.
   */
  public static void injectMGetPhoneRegisterAsynCall(
      LoginNewPresenter instance,
      Provider<GetPhoneRegisterAsynCall> mGetPhoneRegisterAsynCallProvider) {
    instance.mGetPhoneRegisterAsynCall = mGetPhoneRegisterAsynCallProvider.get();
  }

  /**
   * Sets only mRegisterUserLoginByCodeAsynCall, with the same single-field behaviour.
   */
  public static void injectMRegisterUserLoginByCodeAsynCall(
      LoginNewPresenter instance,
      Provider<RegisterUserLoginByCodeAsynCall> mRegisterUserLoginByCodeAsynCallProvider) {
    instance.mRegisterUserLoginByCodeAsynCall = mRegisterUserLoginByCodeAsynCallProvider.get();
  }

  public static void injectMOneKeyLoginAsynCall(
      LoginNewPresenter instance, Provider<OneKeyLoginAsynCall> mOneKeyLoginAsynCallProvider) {
    instance.mOneKeyLoginAsynCall = mOneKeyLoginAsynCallProvider.get();
  }
}
