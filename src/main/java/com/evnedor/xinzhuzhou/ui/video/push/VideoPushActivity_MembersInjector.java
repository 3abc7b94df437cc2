/*
 * Dagger member injector for VideoPushActivity: it keeps a provider for VideoPushPresenter and, in
 * injectMembers, stores one instance from it in the activity's mPushPresenter field, rejecting a
 * null activity with a NullPointerException. The static helper writes the same field for a given
 * instance without that null check.
 */
package com.evnedor.xinzhuzhou.ui.video.push;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPushActivity_MembersInjector implements MembersInjector<VideoPushActivity> {
  private final Provider<VideoPushPresenter> mPushPresenterProvider;

  public VideoPushActivity_MembersInjector(Provider<VideoPushPresenter> mPushPresenterProvider) {
    this.mPushPresenterProvider = mPushPresenterProvider;
  }

  public static MembersInjector<VideoPushActivity> create(
      Provider<VideoPushPresenter> mPushPresenterProvider) {
    return new VideoPushActivity_MembersInjector(mPushPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPushActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPushPresenter = mPushPresenterProvider.get();
  }

  public static void injectMPushPresenter(
      VideoPushActivity instance, Provider<VideoPushPresenter> mPushPresenterProvider) {
    instance.mPushPresenter = mPushPresenterProvider.get();
  }
}
