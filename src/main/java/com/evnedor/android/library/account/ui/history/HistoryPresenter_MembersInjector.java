/*
 * Fills a HistoryPresenter's injected fields from two providers: the executor field it inherits,
 * through AbstractPresenter's own injector, and its history call. The constructor and create only
 * store the providers, and every injectMembers call asks them for values again.
 */
package com.evnedor.android.library.account.ui.history;

import com.evnedor.android.library.account.api.impl.GetReadHistoryAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HistoryPresenter: the executor of AbstractPresenter, then the
 * history call.
 */
public final class HistoryPresenter_MembersInjector implements MembersInjector<HistoryPresenter> {
  /**
   * Source of the executor field that belongs to AbstractPresenter, not to HistoryPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Source of the history call that getHistory runs.
   */
  private final Provider<GetReadHistoryAsynCall> mGetReadHistoryAsynCallProvider;

  public HistoryPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetReadHistoryAsynCall> mGetReadHistoryAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetReadHistoryAsynCallProvider = mGetReadHistoryAsynCallProvider;
  }

  public static MembersInjector<HistoryPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetReadHistoryAsynCall> mGetReadHistoryAsynCallProvider) {
    return new HistoryPresenter_MembersInjector(executorProvider, mGetReadHistoryAsynCallProvider);
  }

  @Override
  public void injectMembers(HistoryPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set through the base class's injector, and the subclass's own field
    // after it; getHistory reads the call field, so injection must come before any getHistory.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetReadHistoryAsynCall = mGetReadHistoryAsynCallProvider.get();
  }
}
