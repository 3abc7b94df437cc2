package com.evnedor.android.library.account.ui.collect;

import com.evnedor.android.library.account.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.account.api.impl.GetCollectByUserGUIDAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MyCollectedPresenter: the executor of AbstractPresenter, then the
 * collect-list call and the delete call.
 */
public final class MyCollectedPresenter_MembersInjector
    implements MembersInjector<MyCollectedPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetCollectByUserGUIDAsynCall> mGetCollectByUserGUIDAsynCallProvider;

  private final Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider;

  public MyCollectedPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetCollectByUserGUIDAsynCall> mGetCollectByUserGUIDAsynCallProvider,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetCollectByUserGUIDAsynCallProvider = mGetCollectByUserGUIDAsynCallProvider;
    this.mDelUserCollectAsynCallProvider = mDelUserCollectAsynCallProvider;
  }

  public static MembersInjector<MyCollectedPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetCollectByUserGUIDAsynCall> mGetCollectByUserGUIDAsynCallProvider,
      Provider<DelUserCollectAsynCall> mDelUserCollectAsynCallProvider) {
    return new MyCollectedPresenter_MembersInjector(
        executorProvider, mGetCollectByUserGUIDAsynCallProvider, mDelUserCollectAsynCallProvider);
  }

  @Override
  public void injectMembers(MyCollectedPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetCollectByUserGUIDAsynCall = mGetCollectByUserGUIDAsynCallProvider.get();
    instance.mDelUserCollectAsynCall = mDelUserCollectAsynCallProvider.get();
  }
}
