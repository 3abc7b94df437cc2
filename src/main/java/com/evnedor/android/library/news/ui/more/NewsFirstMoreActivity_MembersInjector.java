/*
 * Dagger members injector for NewsFirstMoreActivity. It keeps a Provider for NewsListPresenter
 * and, on each injection, writes the provider's current value into the activity's package-visible
 * field.
 */
package com.evnedor.android.library.news.ui.more;

import com.evnedor.android.library.news.ui.list.NewsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NewsFirstMoreActivity: sets its NewsListPresenter.
 */
public final class NewsFirstMoreActivity_MembersInjector implements MembersInjector<NewsFirstMoreActivity> {
  /**
   * The provider is asked at each injection, not at construction, so how often a new presenter is
   * made depends on the provider's scope.
   */
  private final Provider<NewsListPresenter> mNewsListPresenterProvider;

  public NewsFirstMoreActivity_MembersInjector(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    this.mNewsListPresenterProvider = mNewsListPresenterProvider;
  }

  public static MembersInjector<NewsFirstMoreActivity> create(
      Provider<NewsListPresenter> mNewsListPresenterProvider) {
    return new NewsFirstMoreActivity_MembersInjector(mNewsListPresenterProvider);
  }

  @Override
  public void injectMembers(NewsFirstMoreActivity instance) {
    // A null instance fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }

  /**
   * Static form that writes the same single field for a given instance, without the null check.
   */
  public static void injectMNewsListPresenter(
      NewsFirstMoreActivity instance, Provider<NewsListPresenter> mNewsListPresenterProvider) {
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }
}
