/*
 * Sets the activity's mPresenter from a provider for Dagger, and asks the provider again on each
 * call, so whether the presenter is shared depends on that provider.
 */
package com.evnedor.xinzhuzhou.ui.video.videodetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  private final Provider<VideoDetailPresenter> mPresenterProvider;

  public VideoDetailActivity_MembersInjector(Provider<VideoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailActivity> create(
      Provider<VideoDetailPresenter> mPresenterProvider) {
    return new VideoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      VideoDetailActivity instance, Provider<VideoDetailPresenter> mPresenterProvider) {
    // A static form of the same assignment, with no null check on the instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
