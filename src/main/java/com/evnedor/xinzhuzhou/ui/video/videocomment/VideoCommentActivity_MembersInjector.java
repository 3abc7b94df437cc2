/*
 * Dagger member injector that sets the activity's mVideoCommentPresenter from a provider, either
 * on a whole instance or through the static helper.
 */
package com.evnedor.xinzhuzhou.ui.video.videocomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentActivity_MembersInjector implements MembersInjector<VideoCommentActivity> {
  private final Provider<VideoCommentPresenter> mVideoCommentPresenterProvider;

  public VideoCommentActivity_MembersInjector(
      Provider<VideoCommentPresenter> mVideoCommentPresenterProvider) {
    this.mVideoCommentPresenterProvider = mVideoCommentPresenterProvider;
  }

  public static MembersInjector<VideoCommentActivity> create(
      Provider<VideoCommentPresenter> mVideoCommentPresenterProvider) {
    return new VideoCommentActivity_MembersInjector(mVideoCommentPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCommentActivity instance) {
    // A null activity is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so how many presenter instances exist depends on the
    // provider's scoping.
    instance.mVideoCommentPresenter = mVideoCommentPresenterProvider.get();
  }

  public static void injectMVideoCommentPresenter(
      VideoCommentActivity instance,
      Provider<VideoCommentPresenter> mVideoCommentPresenterProvider) {
    instance.mVideoCommentPresenter = mVideoCommentPresenterProvider.get();
  }
}
