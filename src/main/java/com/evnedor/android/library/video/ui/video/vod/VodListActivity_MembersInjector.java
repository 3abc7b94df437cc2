/*
 * Fills the presenter field of a VodListActivity. injectMembers checks for null and then takes a
 * value from the provider, while the static injectMVideoListPresenter assigns without any null
 * check.
 */
package com.evnedor.android.library.video.ui.video.vod;

import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mVideoListPresenter from the provider; each injection asks the provider again, so sharing
 * depends on its scope.
 */
public final class VodListActivity_MembersInjector implements MembersInjector<VodListActivity> {
  private final Provider<VideoListPresenter> mVideoListPresenterProvider;

  public VodListActivity_MembersInjector(Provider<VideoListPresenter> mVideoListPresenterProvider) {
    this.mVideoListPresenterProvider = mVideoListPresenterProvider;
  }

  public static MembersInjector<VodListActivity> create(Provider<VideoListPresenter> mVideoListPresenterProvider) {
    return new VodListActivity_MembersInjector(mVideoListPresenterProvider);
  }

  @Override
  public void injectMembers(VodListActivity instance) {
    // The check comes before the provider is asked, so a null activity never causes a presenter to
    // be built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVideoListPresenter = mVideoListPresenterProvider.get();
  }

  public static void injectMVideoListPresenter(VodListActivity instance, Provider<VideoListPresenter> mVideoListPresenterProvider) {
    instance.mVideoListPresenter = mVideoListPresenterProvider.get();
  }
}
