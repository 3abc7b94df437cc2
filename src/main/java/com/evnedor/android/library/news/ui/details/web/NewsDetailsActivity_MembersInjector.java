/*
 * Fills a NewsDetailsActivity's presenter field from a provider held since construction, either
 * through injectMembers or through the static single-field method.
 */
package com.evnedor.android.library.news.ui.details.web;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for NewsDetailsActivity (and the app's subclass): sets its BaseNewsPresenter.
 */
public final class NewsDetailsActivity_MembersInjector implements MembersInjector<NewsDetailsActivity> {
  private final Provider<BaseNewsPresenter> mBaseNewsPresenterProvider;

  public NewsDetailsActivity_MembersInjector(
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider) {
    this.mBaseNewsPresenterProvider = mBaseNewsPresenterProvider;
  }

  public static MembersInjector<NewsDetailsActivity> create(
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider) {
    return new NewsDetailsActivity_MembersInjector(mBaseNewsPresenterProvider);
  }

  /**
   * Fails fast on a null target, then takes one presenter from the provider for each activity
   * injected; a subclass instance is accepted because it is still a NewsDetailsActivity.
   */
  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBaseNewsPresenter = mBaseNewsPresenterProvider.get();
  }

  /**
   * Lets another injector set this one field, without the null check of injectMembers.
   */
  public static void injectMBaseNewsPresenter(
      NewsDetailsActivity instance, Provider<BaseNewsPresenter> mBaseNewsPresenterProvider) {
    instance.mBaseNewsPresenter = mBaseNewsPresenterProvider.get();
  }
}
