/*
 * Fills a LiveProgrammePresenter's injected fields from two providers. injectMembers first sets
 * the executor it inherits, through AbstractPresenter's own injector, then the programme call.
 * create and the constructor only store the providers.
 */
package com.evnedor.android.library.video.ui.live.programme;

import com.evnedor.android.library.video.api.impl.GetLiveProgrammeAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LiveProgrammePresenter: the executor it inherits from
 * AbstractPresenter, then its calls, each asked of its provider on every injection.
 */
public final class LiveProgrammePresenter_MembersInjector implements MembersInjector<LiveProgrammePresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLiveProgrammeAsynCall> mGetLiveProgrammeAsynCallProvider;

  public LiveProgrammePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveProgrammeAsynCall> mGetLiveProgrammeAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLiveProgrammeAsynCallProvider = mGetLiveProgrammeAsynCallProvider;
  }

  public static MembersInjector<LiveProgrammePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveProgrammeAsynCall> mGetLiveProgrammeAsynCallProvider) {
    return new LiveProgrammePresenter_MembersInjector(executorProvider, mGetLiveProgrammeAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveProgrammePresenter instance) {
    // A null presenter fails here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited field first, then the field declared in LiveProgrammePresenter.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetLiveProgrammeAsynCall = mGetLiveProgrammeAsynCallProvider.get();
  }

  /**
   * Sets only the call field, with no null check and no executor.
   */
  public static void injectMGetLiveProgrammeAsynCall(LiveProgrammePresenter instance, Provider<GetLiveProgrammeAsynCall> mGetLiveProgrammeAsynCallProvider) {
    instance.mGetLiveProgrammeAsynCall = mGetLiveProgrammeAsynCallProvider.get();
  }
}
