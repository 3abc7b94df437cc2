/*
 * Dagger members injector for NewsSearchActivity. It keeps a Provider for NewsListPresenter and,
 * on each injection, writes the provider's current value into the activity's package-visible
 * field.
 */
package com.evnedor.android.library.news.ui.search;

import com.evnedor.android.library.news.ui.list.NewsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NewsSearchActivity: sets its NewsListPresenter.
 */
public final class NewsSearchActivity_MembersInjector implements MembersInjector<NewsSearchActivity> {
  /**
   * Asked at every injection rather than once, so the presenter's lifetime follows the provider's
   * scope.
   */
  private final Provider<NewsListPresenter> mNewsListPresenterProvider;

  public NewsSearchActivity_MembersInjector(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    this.mNewsListPresenterProvider = mNewsListPresenterProvider;
  }

  public static MembersInjector<NewsSearchActivity> create(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    return new NewsSearchActivity_MembersInjector(mNewsListPresenterProvider);
  }

  @Override
  public void injectMembers(NewsSearchActivity instance) {
    // A null instance fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }

  /**
   * Static form that writes the same field without the null check.
   */
  public static void injectMNewsListPresenter(
      NewsSearchActivity instance, Provider<NewsListPresenter> mNewsListPresenterProvider) {
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }
}
