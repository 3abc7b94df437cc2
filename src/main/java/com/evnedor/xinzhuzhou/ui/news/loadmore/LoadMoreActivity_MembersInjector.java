/*
 * Fills LoadMoreActivity's mLoadMorePresenter from a provider. injectMembers throws
 * NullPointerException for a null activity. The static injectMLoadMorePresenter does the same
 * assignment without the null check.
 */
package com.evnedor.xinzhuzhou.ui.news.loadmore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadMoreActivity_MembersInjector implements MembersInjector<LoadMoreActivity> {
  private final Provider<LoadMorePresenter> mLoadMorePresenterProvider;

  public LoadMoreActivity_MembersInjector(Provider<LoadMorePresenter> mLoadMorePresenterProvider) {
    this.mLoadMorePresenterProvider = mLoadMorePresenterProvider;
  }

  public static MembersInjector<LoadMoreActivity> create(
      Provider<LoadMorePresenter> mLoadMorePresenterProvider) {
    return new LoadMoreActivity_MembersInjector(mLoadMorePresenterProvider);
  }

  @Override
  public void injectMembers(LoadMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched from the provider on each injection.
    instance.mLoadMorePresenter = mLoadMorePresenterProvider.get();
  }

  public static void injectMLoadMorePresenter(
      LoadMoreActivity instance, Provider<LoadMorePresenter> mLoadMorePresenterProvider) {
    instance.mLoadMorePresenter = mLoadMorePresenterProvider.get();
  }
}
