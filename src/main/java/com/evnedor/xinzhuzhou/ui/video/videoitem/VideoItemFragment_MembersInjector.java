/*
 * Sets VideoItemFragment.mVideoItemPresenter from a provider. The constructor and create only keep
 * the provider. injectMembers rejects a null fragment with NullPointerException and then assigns
 * the provider's object. The static injectMVideoItemPresenter makes the same assignment without
 * the null check.
 */
package com.evnedor.xinzhuzhou.ui.video.videoitem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoItemFragment_MembersInjector
    implements MembersInjector<VideoItemFragment> {
  private final Provider<VideoItemPresenter> mVideoItemPresenterProvider;

  public VideoItemFragment_MembersInjector(
      Provider<VideoItemPresenter> mVideoItemPresenterProvider) {
    this.mVideoItemPresenterProvider = mVideoItemPresenterProvider;
  }

  public static MembersInjector<VideoItemFragment> create(
      Provider<VideoItemPresenter> mVideoItemPresenterProvider) {
    return new VideoItemFragment_MembersInjector(mVideoItemPresenterProvider);
  }

  @Override
  public void injectMembers(VideoItemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, which works because it is package-visible in the fragment.
    instance.mVideoItemPresenter = mVideoItemPresenterProvider.get();
  }

  public static void injectMVideoItemPresenter(
      VideoItemFragment instance, Provider<VideoItemPresenter> mVideoItemPresenterProvider) {
    instance.mVideoItemPresenter = mVideoItemPresenterProvider.get();
  }
}
