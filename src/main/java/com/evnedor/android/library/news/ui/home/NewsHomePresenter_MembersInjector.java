/*
 * Holds one provider per injected dependency of NewsHomePresenter. On injectMembers it writes each
 * one into the instance: first the executor that AbstractPresenter declares, through that class's
 * own injector helper, then the channel list call directly.
 */
package com.evnedor.android.library.news.ui.home;

import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NewsHomePresenter: the executor it inherits from AbstractPresenter,
 * then the channel list call, each from its provider.
 */
public final class NewsHomePresenter_MembersInjector implements MembersInjector<NewsHomePresenter> {
  /**
   * Provider for the AsynCallExecutor field declared by AbstractPresenter, not by
   * NewsHomePresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Provider for the call that getChannelList runs.
   */
  private final Provider<GetNewsChannelListAsynCall> mGetNewsChannelListAsynCallProvider;

  public NewsHomePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsChannelListAsynCall> mGetNewsChannelListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetNewsChannelListAsynCallProvider = mGetNewsChannelListAsynCallProvider;
  }

  public static MembersInjector<NewsHomePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsChannelListAsynCall> mGetNewsChannelListAsynCallProvider) {
    return new NewsHomePresenter_MembersInjector(executorProvider, mGetNewsChannelListAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsHomePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set before this class's own field, through
    // AbstractPresenter_MembersInjector's static helper rather than by a direct write here.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetNewsChannelListAsynCall = mGetNewsChannelListAsynCallProvider.get();
  }

  /**
   * Sets only the channel list call and leaves the executor untouched. It makes no null check on
   * instance.
   */
  public static void injectMGetNewsChannelListAsynCall(
      NewsHomePresenter instance, Provider<GetNewsChannelListAsynCall> mGetNewsChannelListAsynCallProvider) {
    instance.mGetNewsChannelListAsynCall = mGetNewsChannelListAsynCallProvider.get();
  }
}
