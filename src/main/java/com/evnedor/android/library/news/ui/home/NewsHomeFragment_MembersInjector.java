/*
 * Assigns a NewsHomeFragment's presenter field from the provider given at construction.
 * injectMembers and the static helper make the same assignment, but the helper uses a provider
 * passed as an argument instead of the stored one.
 */
package com.evnedor.android.library.news.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NewsHomeFragment: sets its NewsHomePresenter. Subclasses' injectors
 * call injectMNewsHomePresenter for this inherited field.
 */
public final class NewsHomeFragment_MembersInjector implements MembersInjector<NewsHomeFragment> {
  private final Provider<NewsHomePresenter> mNewsHomePresenterProvider;

  public NewsHomeFragment_MembersInjector(
      Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    this.mNewsHomePresenterProvider = mNewsHomePresenterProvider;
  }

  public static MembersInjector<NewsHomeFragment> create(
      Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    return new NewsHomeFragment_MembersInjector(mNewsHomePresenterProvider);
  }

  @Override
  public void injectMembers(NewsHomeFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check. With a null instance, the provider's get still
   * runs and the NullPointerException comes only when the field is written.
   */
  public static void injectMNewsHomePresenter(
      NewsHomeFragment instance, Provider<NewsHomePresenter> mNewsHomePresenterProvider) {
    instance.mNewsHomePresenter = mNewsHomePresenterProvider.get();
  }
}
