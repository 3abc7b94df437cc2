package com.evnedor.android.library.account.ui.header;

import com.evnedor.android.library.account.api.impl.UpdateUserIconAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for UploadHeaderPresenter: the executor of AbstractPresenter, then the
 * head picture call.
 */
public final class UploadHeaderPresenter_MembersInjector implements MembersInjector<UploadHeaderPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<UpdateUserIconAsynCall> mUpdateUserIconAsynCallProvider;

  public UploadHeaderPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<UpdateUserIconAsynCall> mUpdateUserIconAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mUpdateUserIconAsynCallProvider = mUpdateUserIconAsynCallProvider;
  }

  public static MembersInjector<UploadHeaderPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<UpdateUserIconAsynCall> mUpdateUserIconAsynCallProvider) {
    return new UploadHeaderPresenter_MembersInjector(executorProvider, mUpdateUserIconAsynCallProvider);
  }

  @Override
  public void injectMembers(UploadHeaderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mUpdateUserIconAsynCall = mUpdateUserIconAsynCallProvider.get();
  }
}
