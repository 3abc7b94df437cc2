/*
 * Fills the injectable fields of an UpdateInfoPresenter that was built elsewhere, pulling each
 * value from a Provider handed in at construction. injectMembers refuses a null target first. It
 * then lets the AbstractPresenter injector set the inherited executor, and only after that assigns
 * the presenter's own two call fields, so the superclass part is ready before the subclass fields.
 */
package com.evnedor.android.library.account.ui.updateinfo;

import com.evnedor.android.library.account.api.impl.GetLocalCurrentAccountAsynCall;
import com.evnedor.android.library.account.api.impl.RegisterUserUpdateInfoAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for UpdateInfoPresenter: the executor of AbstractPresenter, then the
 * update call and the stored-account call.
 */
public final class UpdateInfoPresenter_MembersInjector implements MembersInjector<UpdateInfoPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<RegisterUserUpdateInfoAsynCall> mRegisterUserUpdateInfoAsynCallProvider;

  private final Provider<GetLocalCurrentAccountAsynCall> mGetLocalCurrentAccountAsynCallProvider;

  public UpdateInfoPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<RegisterUserUpdateInfoAsynCall> mRegisterUserUpdateInfoAsynCallProvider,
      Provider<GetLocalCurrentAccountAsynCall> mGetLocalCurrentAccountAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mRegisterUserUpdateInfoAsynCallProvider = mRegisterUserUpdateInfoAsynCallProvider;
    this.mGetLocalCurrentAccountAsynCallProvider = mGetLocalCurrentAccountAsynCallProvider;
  }

  public static MembersInjector<UpdateInfoPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<RegisterUserUpdateInfoAsynCall> mRegisterUserUpdateInfoAsynCallProvider,
      Provider<GetLocalCurrentAccountAsynCall> mGetLocalCurrentAccountAsynCallProvider) {
    return new UpdateInfoPresenter_MembersInjector(
        executorProvider, mRegisterUserUpdateInfoAsynCallProvider, mGetLocalCurrentAccountAsynCallProvider);
  }

  @Override
  public void injectMembers(UpdateInfoPresenter instance) {
    // A null target fails at once with a NullPointerException, before any provider's get() is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not its value, so AbstractPresenter_MembersInjector
    // decides when get() runs for the executor.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Both fields are written directly, so they must stay visible to this package; get() runs on
    // every injection, so each presenter receives whatever the provider's binding yields at that
    // moment.
    instance.mRegisterUserUpdateInfoAsynCall = mRegisterUserUpdateInfoAsynCallProvider.get();
    instance.mGetLocalCurrentAccountAsynCall = mGetLocalCurrentAccountAsynCallProvider.get();
  }
}
