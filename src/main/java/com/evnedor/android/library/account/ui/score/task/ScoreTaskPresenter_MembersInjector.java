/*
 * Fills a ScoreTaskPresenter's two injected fields. The executor inherited from AbstractPresenter
 * is handed to that class's injector helper, and the task list call is asked from its provider and
 * assigned directly. Constructor and create take the providers positionally, executor first; their
 * types differ, so a swapped pair does not compile.
 */
package com.evnedor.android.library.account.ui.score.task;

import com.evnedor.android.library.account.api.impl.GetScoreTaskListAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ScoreTaskPresenter: the executor of AbstractPresenter, then the task
 * list call.
 */
public final class ScoreTaskPresenter_MembersInjector implements MembersInjector<ScoreTaskPresenter> {
  /**
   * Passed itself to AbstractPresenter's injector rather than asked for a value here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Asked once per injectMembers call for the presenter's task list call.
   */
  private final Provider<GetScoreTaskListAsynCall> mGetScoreTaskListAsynCallProvider;

  public ScoreTaskPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetScoreTaskListAsynCall> mGetScoreTaskListAsynCallProvider) {
    // Both providers are stored unchanged, and nothing is requested until injectMembers runs.
    this.executorProvider = executorProvider;
    this.mGetScoreTaskListAsynCallProvider = mGetScoreTaskListAsynCallProvider;
  }

  public static MembersInjector<ScoreTaskPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetScoreTaskListAsynCall> mGetScoreTaskListAsynCallProvider) {
    return new ScoreTaskPresenter_MembersInjector(executorProvider, mGetScoreTaskListAsynCallProvider);
  }

  @Override
  public void injectMembers(ScoreTaskPresenter instance) {
    // A null presenter is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field goes through AbstractPresenter's own injector; the subclass field is
    // assigned directly below.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetScoreTaskListAsynCall = mGetScoreTaskListAsynCallProvider.get();
  }
}
