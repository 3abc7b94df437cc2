/*
 * Sets the injected fields of UpdateInfoPresenter from three providers: the executor held by the
 * AbstractPresenter parent, then the code-request call and the profile-update call. The
 * constructor and create only store the providers; injectMembers does the work and rejects a null
 * instance. Each static helper sets one field, for callers that need only that field.
 */
package com.evnedor.xinzhuzhou.ui.user.updateinfo;

import com.evnedor.android.library.account.api.impl.NewPhoneRegisterAdAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RegisterUserUpdateInfoAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateInfoPresenter_MembersInjector implements MembersInjector<UpdateInfoPresenter> {
  /**
   * Passed to the parent's injector helper rather than set here, since the executor field belongs
   * to AbstractPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<NewPhoneRegisterAdAsynCall> mNewPhoneRegisterAdAsynCallProvider;

  private final Provider<RegisterUserUpdateInfoAsynCall> mRegisterUserUpdateInfoAsynCallProvider;

  public UpdateInfoPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<NewPhoneRegisterAdAsynCall> mNewPhoneRegisterAdAsynCallProvider,
      Provider<RegisterUserUpdateInfoAsynCall> mRegisterUserUpdateInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mNewPhoneRegisterAdAsynCallProvider = mNewPhoneRegisterAdAsynCallProvider;
    this.mRegisterUserUpdateInfoAsynCallProvider = mRegisterUserUpdateInfoAsynCallProvider;
  }

  public static MembersInjector<UpdateInfoPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<NewPhoneRegisterAdAsynCall> mNewPhoneRegisterAdAsynCallProvider,
      Provider<RegisterUserUpdateInfoAsynCall> mRegisterUserUpdateInfoAsynCallProvider) {
    return new UpdateInfoPresenter_MembersInjector(
        executorProvider,
        mNewPhoneRegisterAdAsynCallProvider,
        mRegisterUserUpdateInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(UpdateInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent field first, then the presenter's own two fields; each get() fetches its dependency
    // at injection time.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mNewPhoneRegisterAdAsynCall = mNewPhoneRegisterAdAsynCallProvider.get();
    instance.mRegisterUserUpdateInfoAsynCall = mRegisterUserUpdateInfoAsynCallProvider.get();
  }

  /**
   * Sets only the code-request call, leaving the executor and update call untouched.
   */
  public static void injectMNewPhoneRegisterAdAsynCall(
      UpdateInfoPresenter instance,
      Provider<NewPhoneRegisterAdAsynCall> mNewPhoneRegisterAdAsynCallProvider) {
    instance.mNewPhoneRegisterAdAsynCall = mNewPhoneRegisterAdAsynCallProvider.get();
  }

  /**
   * Sets only the profile-update call, leaving the other two fields untouched.
   */
  public static void injectMRegisterUserUpdateInfoAsynCall(
      UpdateInfoPresenter instance,
      Provider<RegisterUserUpdateInfoAsynCall> mRegisterUserUpdateInfoAsynCallProvider) {
    instance.mRegisterUserUpdateInfoAsynCall = mRegisterUserUpdateInfoAsynCallProvider.get();
  }
}
