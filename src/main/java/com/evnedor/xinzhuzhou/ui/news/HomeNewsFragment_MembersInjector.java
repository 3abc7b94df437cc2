/*
 * Fills a HomeNewsFragment's injected fields from two providers: the parent's NewsHomePresenter
 * through the parent's injector, then mHomeNewsPresenter directly. create wraps the two providers,
 * and the static method sets only the fragment's own field.
 */
package com.evnedor.xinzhuzhou.ui.news;

import com.evnedor.android.library.news.ui.home.NewsHomeFragment_MembersInjector;
import com.evnedor.android.library.news.ui.home.NewsHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewsFragment_MembersInjector implements MembersInjector<HomeNewsFragment> {
  private final Provider<NewsHomePresenter> mNewsHomePresenterProvider;

  private final Provider<HomeNewsPresenter> mHomeNewsPresenterProvider;

  public HomeNewsFragment_MembersInjector(
      Provider<NewsHomePresenter> mNewsHomePresenterProvider,
      Provider<HomeNewsPresenter> mHomeNewsPresenterProvider) {
    this.mNewsHomePresenterProvider = mNewsHomePresenterProvider;
    this.mHomeNewsPresenterProvider = mHomeNewsPresenterProvider;
  }

  public static MembersInjector<HomeNewsFragment> create(
      Provider<NewsHomePresenter> mNewsHomePresenterProvider,
      Provider<HomeNewsPresenter> mHomeNewsPresenterProvider) {
    return new HomeNewsFragment_MembersInjector(
        mNewsHomePresenterProvider, mHomeNewsPresenterProvider);
  }

  @Override
  public void injectMembers(HomeNewsFragment instance) {
    // A null fragment fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the parent's field first, then this class's field; each provider's get() runs once per
    // injection.
    NewsHomeFragment_MembersInjector.injectMNewsHomePresenter(
        instance, mNewsHomePresenterProvider);
    instance.mHomeNewsPresenter = mHomeNewsPresenterProvider.get();
  }

  public static void injectMHomeNewsPresenter(
      HomeNewsFragment instance, Provider<HomeNewsPresenter> mHomeNewsPresenterProvider) {
    instance.mHomeNewsPresenter = mHomeNewsPresenterProvider.get();
  }
}
