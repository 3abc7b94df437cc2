/*
 * Fills a HomeMessagePresenter's dependencies from two providers: the executor field inherited
 * from AbstractPresenter and the presenter's own GetPushUpAsynCall field. injectMembers sets both
 * in that order, while the static injectMGetPushUpAsynCall sets only the call field.
 */
package com.evnedor.xinzhuzhou.ui.user.message;

import com.evnedor.xinzhuzhou.api.impl.GetPushUpAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMessagePresenter_MembersInjector implements MembersInjector<HomeMessagePresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPushUpAsynCall> mGetPushUpAsynCallProvider;

  public HomeMessagePresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetPushUpAsynCall> mGetPushUpAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPushUpAsynCallProvider = mGetPushUpAsynCallProvider;
  }

  public static MembersInjector<HomeMessagePresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetPushUpAsynCall> mGetPushUpAsynCallProvider) {
    return new HomeMessagePresenter_MembersInjector(executorProvider, mGetPushUpAsynCallProvider);
  }

  @Override
  public void injectMembers(HomeMessagePresenter instance) {
    // Rejects a null target before touching any field, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the inherited executor field to the base class's injector, then sets this class's own
    // field.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetPushUpAsynCall = mGetPushUpAsynCallProvider.get();
  }

  public static void injectMGetPushUpAsynCall(HomeMessagePresenter instance,
      Provider<GetPushUpAsynCall> mGetPushUpAsynCallProvider) {
    // Sets neither the executor nor any null check, so a presenter prepared only this way still
    // lacks its executor.
    instance.mGetPushUpAsynCall = mGetPushUpAsynCallProvider.get();
  }
}
