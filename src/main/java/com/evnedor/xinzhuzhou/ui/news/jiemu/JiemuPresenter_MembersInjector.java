/*
 * Fills a JiemuPresenter's dependencies from two providers: the executor field that
 * AbstractPresenter declares, and the program-list call field. injectMembers rejects a null
 * presenter, then sets both fields. The static injectMGetProgramDownListAsynCall sets only the
 * call field, leaving the executor as it was.
 */
package com.evnedor.xinzhuzhou.ui.news.jiemu;

import com.evnedor.xinzhuzhou.api.impl.GetProgramDownListAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiemuPresenter_MembersInjector implements MembersInjector<JiemuPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider;

  public JiemuPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetProgramDownListAsynCallProvider = mGetProgramDownListAsynCallProvider;
  }

  public static MembersInjector<JiemuPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider) {
    return new JiemuPresenter_MembersInjector(executorProvider, mGetProgramDownListAsynCallProvider);
  }

  @Override
  public void injectMembers(JiemuPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor belongs to AbstractPresenter, so it is set through that class's own injector
    // rather than assigned here directly.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each injection asks the provider again for the call, so scoping decides whether presenters
    // share one call instance.
    instance.mGetProgramDownListAsynCall = mGetProgramDownListAsynCallProvider.get();
  }

  public static void injectMGetProgramDownListAsynCall(
      JiemuPresenter instance, Provider<GetProgramDownListAsynCall> mGetProgramDownListAsynCallProvider) {
    instance.mGetProgramDownListAsynCall = mGetProgramDownListAsynCallProvider.get();
  }
}
