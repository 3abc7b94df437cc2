/*
 * Fills the presenter field of a VideoListDetailsActivity. injectMembers rejects a null activity
 * and then assigns whatever the provider returns. The static injectMVideoListPresenter makes the
 * same assignment without the null check.
 */
package com.evnedor.android.library.video.ui.video.details;

import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mVideoListPresenter from the provider; each injection asks the provider again, so sharing
 * depends on its scope.
 */
public final class VideoListDetailsActivity_MembersInjector implements MembersInjector<VideoListDetailsActivity> {
  private final Provider<VideoListPresenter> mVideoListPresenterProvider;

  public VideoListDetailsActivity_MembersInjector(Provider<VideoListPresenter> mVideoListPresenterProvider) {
    this.mVideoListPresenterProvider = mVideoListPresenterProvider;
  }

  public static MembersInjector<VideoListDetailsActivity> create(Provider<VideoListPresenter> mVideoListPresenterProvider) {
    return new VideoListDetailsActivity_MembersInjector(mVideoListPresenterProvider);
  }

  @Override
  public void injectMembers(VideoListDetailsActivity instance) {
    // The check runs before the provider is asked, so a null activity never causes a presenter to
    // be built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVideoListPresenter = mVideoListPresenterProvider.get();
  }

  public static void injectMVideoListPresenter(VideoListDetailsActivity instance, Provider<VideoListPresenter> mVideoListPresenterProvider) {
    instance.mVideoListPresenter = mVideoListPresenterProvider.get();
  }
}
