/*
 * Keeps five providers: one for AbstractPresenter's executor and one for each list call
 * NewsListPresenter uses. On injectMembers it writes each one into a presenter instance, in a
 * fixed order: the inherited executor first, through AbstractPresenter_MembersInjector, then the
 * four call fields in declaration order. The static inject helpers let another injector set a
 * single call field from a provider it passes in.
 */
package com.evnedor.android.library.news.ui.list;

import com.evnedor.android.library.news.api.impl.GetFirstNewsMoreAsynCall;
import com.evnedor.android.library.news.api.impl.GetRelevantNewsListAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.SearchNewsAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NewsListPresenter: the inherited executor, then its four list calls.
 */
public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  /**
   * Provider for the executor field declared by AbstractPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Provider for the call behind channel(...), which NewsListFragment uses for its pages.
   */
  private final Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider;

  /**
   * Provider for the call behind relevant(...).
   */
  private final Provider<GetRelevantNewsListAsynCall> mGetRelevantNewsListAsynCallProvider;

  /**
   * Provider for the call behind search(...).
   */
  private final Provider<SearchNewsAsynCall> mSearchNewsAsynCallProvider;

  /**
   * Provider for the call behind firstMore(...).
   */
  private final Provider<GetFirstNewsMoreAsynCall> mGetFirstNewsMoreAsynCallProvider;

  /**
   * The arguments come in the same order as in create: executor, then channel, relevant, search
   * and first-page section calls. Each has a distinct Provider type, so mixing up two of them does
   * not compile.
   */
  public NewsListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider,
      Provider<GetRelevantNewsListAsynCall> mGetRelevantNewsListAsynCallProvider,
      Provider<SearchNewsAsynCall> mSearchNewsAsynCallProvider,
      Provider<GetFirstNewsMoreAsynCall> mGetFirstNewsMoreAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mLoadGetNewsChildUpListAsynCallProvider = mLoadGetNewsChildUpListAsynCallProvider;
    this.mGetRelevantNewsListAsynCallProvider = mGetRelevantNewsListAsynCallProvider;
    this.mSearchNewsAsynCallProvider = mSearchNewsAsynCallProvider;
    this.mGetFirstNewsMoreAsynCallProvider = mGetFirstNewsMoreAsynCallProvider;
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider,
      Provider<GetRelevantNewsListAsynCall> mGetRelevantNewsListAsynCallProvider,
      Provider<SearchNewsAsynCall> mSearchNewsAsynCallProvider,
      Provider<GetFirstNewsMoreAsynCall> mGetFirstNewsMoreAsynCallProvider) {
    return new NewsListPresenter_MembersInjector(executorProvider, mLoadGetNewsChildUpListAsynCallProvider, mGetRelevantNewsListAsynCallProvider, mSearchNewsAsynCallProvider, mGetFirstNewsMoreAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // A null presenter fails fast before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, and the presenter keeps whatever it
    // returned then.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
    instance.mGetRelevantNewsListAsynCall = mGetRelevantNewsListAsynCallProvider.get();
    instance.mSearchNewsAsynCall = mSearchNewsAsynCallProvider.get();
    instance.mGetFirstNewsMoreAsynCall = mGetFirstNewsMoreAsynCallProvider.get();
  }

  /**
   * Like the other static helpers here, this writes one field, leaves the rest alone and does not
   * check instance for null.
   */
  public static void injectMLoadGetNewsChildUpListAsynCall(
      NewsListPresenter instance, Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
  }

  /**
   * Sets only the call behind relevant(...).
   */
  public static void injectMGetRelevantNewsListAsynCall(
      NewsListPresenter instance, Provider<GetRelevantNewsListAsynCall> mGetRelevantNewsListAsynCallProvider) {
    instance.mGetRelevantNewsListAsynCall = mGetRelevantNewsListAsynCallProvider.get();
  }

  /**
   * Sets only the call behind search(...).
   */
  public static void injectMSearchNewsAsynCall(
      NewsListPresenter instance, Provider<SearchNewsAsynCall> mSearchNewsAsynCallProvider) {
    instance.mSearchNewsAsynCall = mSearchNewsAsynCallProvider.get();
  }

  /**
   * Sets only the call behind firstMore(...).
   */
  public static void injectMGetFirstNewsMoreAsynCall(
      NewsListPresenter instance, Provider<GetFirstNewsMoreAsynCall> mGetFirstNewsMoreAsynCallProvider) {
    instance.mGetFirstNewsMoreAsynCall = mGetFirstNewsMoreAsynCallProvider.get();
  }
}
