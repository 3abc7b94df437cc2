/*
 * Sets both injected fields of a LiveChannelListPresenter. The inherited executor goes through
 * AbstractPresenter_MembersInjector.injectExecutor. The channel list call is assigned directly,
 * since the field is package-visible in this package. A null presenter is rejected before anything
 * is set.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import com.evnedor.android.library.video.api.impl.GetLiveChannelListAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LiveChannelListPresenter: the executor it inherits from
 * AbstractPresenter, then its calls, each asked of its provider on every injection.
 */
public final class LiveChannelListPresenter_MembersInjector implements MembersInjector<LiveChannelListPresenter> {
  /**
   * For the executor field declared in AbstractPresenter; it is passed on as a provider and not
   * resolved here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Supplies the call that fetches channel pages; get() is called once per injection.
   */
  private final Provider<GetLiveChannelListAsynCall> mGetLiveChannelListAsynCallProvider;

  public LiveChannelListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveChannelListAsynCall> mGetLiveChannelListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLiveChannelListAsynCallProvider = mGetLiveChannelListAsynCallProvider;
  }

  public static MembersInjector<LiveChannelListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveChannelListAsynCall> mGetLiveChannelListAsynCallProvider) {
    return new LiveChannelListPresenter_MembersInjector(executorProvider, mGetLiveChannelListAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveChannelListPresenter instance) {
    // Checked first, so neither field is set on a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, through the base class's injector, then the subclass
    // field.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // A new get() on each injection; the provider's binding decides whether the call object is
    // shared.
    instance.mGetLiveChannelListAsynCall = mGetLiveChannelListAsynCallProvider.get();
  }

  /**
   * Sets only the channel list call: there is no null check, and the executor is left as it was.
   */
  public static void injectMGetLiveChannelListAsynCall(LiveChannelListPresenter instance, Provider<GetLiveChannelListAsynCall> mGetLiveChannelListAsynCallProvider) {
    instance.mGetLiveChannelListAsynCall = mGetLiveChannelListAsynCallProvider.get();
  }
}
