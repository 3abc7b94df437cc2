/*
 * Dagger member injector for ShortVideoPresenter that fills two fields from their providers: the
 * executor inherited from AbstractPresenter, set through that class's own injector, and the
 * GetChannelsAsynCall that getChannel runs. injectMembers sets both, the executor first; the
 * static helper sets only the call field.
 */
package com.evnedor.xinzhuzhou.ui.video;

import com.evnedor.xinzhuzhou.api.impl.GetChannelsAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoPresenter_MembersInjector
    implements MembersInjector<ShortVideoPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetChannelsAsynCall> mGetChannelsAsynCallProvider;

  public ShortVideoPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetChannelsAsynCall> mGetChannelsAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetChannelsAsynCallProvider = mGetChannelsAsynCallProvider;
  }

  public static MembersInjector<ShortVideoPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetChannelsAsynCall> mGetChannelsAsynCallProvider) {
    return new ShortVideoPresenter_MembersInjector(executorProvider, mGetChannelsAsynCallProvider);
  }

  @Override
  public void injectMembers(ShortVideoPresenter instance) {
    // A null instance fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor field is left to AbstractPresenter's injector, which is given the
    // provider rather than a value.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetChannelsAsynCall = mGetChannelsAsynCallProvider.get();
  }

  public static void injectMGetChannelsAsynCall(
      ShortVideoPresenter instance,
      Provider<GetChannelsAsynCall> mGetChannelsAsynCallProvider) {
    // Unlike injectMembers, this has no null check and leaves the executor untouched.
    instance.mGetChannelsAsynCall = mGetChannelsAsynCallProvider.get();
  }
}
