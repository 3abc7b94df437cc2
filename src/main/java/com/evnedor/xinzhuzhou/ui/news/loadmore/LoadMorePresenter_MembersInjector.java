/*
 * Fills a LoadMorePresenter's dependencies: the executor declared by AbstractPresenter, and the
 * index call field. injectMembers throws for a null presenter and otherwise sets both fields. The
 * static injectMGetMoreIndex2AsynCall sets only the call field.
 */
package com.evnedor.xinzhuzhou.ui.news.loadmore;

import com.evnedor.xinzhuzhou.api.impl.GetMoreIndex2AsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadMorePresenter_MembersInjector implements MembersInjector<LoadMorePresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetMoreIndex2AsynCall> mGetMoreIndex2AsynCallProvider;

  public LoadMorePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMoreIndex2AsynCall> mGetMoreIndex2AsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetMoreIndex2AsynCallProvider = mGetMoreIndex2AsynCallProvider;
  }

  public static MembersInjector<LoadMorePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetMoreIndex2AsynCall> mGetMoreIndex2AsynCallProvider) {
    return new LoadMorePresenter_MembersInjector(executorProvider, mGetMoreIndex2AsynCallProvider);
  }

  @Override
  public void injectMembers(LoadMorePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is declared in AbstractPresenter, so it is assigned through that class's
    // injector with the same provider.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // The call is requested from its provider on every injection, so the provider's scope decides
    // whether presenters share it.
    instance.mGetMoreIndex2AsynCall = mGetMoreIndex2AsynCallProvider.get();
  }

  public static void injectMGetMoreIndex2AsynCall(
      LoadMorePresenter instance,
      Provider<GetMoreIndex2AsynCall> mGetMoreIndex2AsynCallProvider) {
    instance.mGetMoreIndex2AsynCall = mGetMoreIndex2AsynCallProvider.get();
  }
}
