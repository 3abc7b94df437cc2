/*
 * Fills a presenter's injected fields from two providers. The executor inherited from
 * AbstractPresenter is set through that class's own injector, and the call field is set directly.
 * create builds an injector from the two providers, and injectMembers applies both of them in that
 * order.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng.channel;

import com.evnedor.xinzhuzhou.api.impl.GetPoliticsChannelListAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiZhengChannelPresenter_MembersInjector
    implements MembersInjector<ShiZhengChannelPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPoliticsChannelListAsynCall> mGetPoliticsChannelListAsynCallProvider;

  public ShiZhengChannelPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsChannelListAsynCall> mGetPoliticsChannelListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPoliticsChannelListAsynCallProvider = mGetPoliticsChannelListAsynCallProvider;
  }

  public static MembersInjector<ShiZhengChannelPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPoliticsChannelListAsynCall> mGetPoliticsChannelListAsynCallProvider) {
    return new ShiZhengChannelPresenter_MembersInjector(
        executorProvider, mGetPoliticsChannelListAsynCallProvider);
  }

  @Override
  public void injectMembers(ShiZhengChannelPresenter instance) {
    // A null presenter fails at once with a NullPointerException, before either provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Takes one value from the provider per injection; whether that is a new object depends on the
    // provider's binding.
    instance.mGetPoliticsChannelListAsynCall = mGetPoliticsChannelListAsynCallProvider.get();
  }

  /**
   * Static helper that sets only the call field and leaves the executor untouched.
   */
  public static void injectMGetPoliticsChannelListAsynCall(
      ShiZhengChannelPresenter instance,
      Provider<GetPoliticsChannelListAsynCall> mGetPoliticsChannelListAsynCallProvider) {
    instance.mGetPoliticsChannelListAsynCall = mGetPoliticsChannelListAsynCallProvider.get();
  }
}
