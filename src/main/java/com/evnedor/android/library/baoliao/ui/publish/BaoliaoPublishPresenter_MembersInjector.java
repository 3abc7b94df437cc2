/*
 * Fills a BaoliaoPublishPresenter's injected state from two providers. injectMembers sets the
 * executor through the base presenter's injector, then the AddRevelationAsynCall that the
 * presenter sends reports with. The static injectMAddRevelationAsynCall sets only the call and
 * skips the null check.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import com.evnedor.android.library.baoliao.api.impl.AddRevelationAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaoliaoPublishPresenter: the executor, then the publish call.
 */
public final class BaoliaoPublishPresenter_MembersInjector implements MembersInjector<BaoliaoPublishPresenter> {
  /**
   * Handed to the base presenter's injector rather than assigned here, since that injector owns
   * the executor field.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<AddRevelationAsynCall> mAddRevelationAsynCallProvider;

  /**
   * Providers are only stored; they are asked for values when injectMembers runs.
   */
  public BaoliaoPublishPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<AddRevelationAsynCall> mAddRevelationAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mAddRevelationAsynCallProvider = mAddRevelationAsynCallProvider;
  }

  public static MembersInjector<BaoliaoPublishPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<AddRevelationAsynCall> mAddRevelationAsynCallProvider) {
    return new BaoliaoPublishPresenter_MembersInjector(
        executorProvider, mAddRevelationAsynCallProvider);
  }

  @Override
  public void injectMembers(BaoliaoPublishPresenter instance) {
    // A null presenter fails before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Set after the executor; the presenter passes this call to excute when it publishes.
    instance.mAddRevelationAsynCall = mAddRevelationAsynCallProvider.get();
  }

  public static void injectMAddRevelationAsynCall(
      BaoliaoPublishPresenter instance, Provider<AddRevelationAsynCall> mAddRevelationAsynCallProvider) {
    instance.mAddRevelationAsynCall = mAddRevelationAsynCallProvider.get();
  }
}
