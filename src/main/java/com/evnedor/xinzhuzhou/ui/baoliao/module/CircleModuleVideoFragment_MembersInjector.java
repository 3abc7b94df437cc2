/*
 * Assigns CircleModuleVideoFragment's mVideoListPresenter from the Provider passed at
 * construction, and create is a static way to build the same injector. injectMembers throws a
 * NullPointerException for a null fragment before calling get(). The static
 * injectMVideoListPresenter assigns straight away with no such check. Every injection calls get()
 * once, so whether fragments share a presenter depends on the provider.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.module;

import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleModuleVideoFragment_MembersInjector implements MembersInjector<CircleModuleVideoFragment> {
  private final Provider<VideoListPresenter> mVideoListPresenterProvider;

  public CircleModuleVideoFragment_MembersInjector(
      Provider<VideoListPresenter> mVideoListPresenterProvider) {
    this.mVideoListPresenterProvider = mVideoListPresenterProvider;
  }

  public static MembersInjector<CircleModuleVideoFragment> create(
      Provider<VideoListPresenter> mVideoListPresenterProvider) {
    return new CircleModuleVideoFragment_MembersInjector(mVideoListPresenterProvider);
  }

  @Override
  public void injectMembers(CircleModuleVideoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVideoListPresenter = mVideoListPresenterProvider.get();
  }

  public static void injectMVideoListPresenter(CircleModuleVideoFragment instance,
      Provider<VideoListPresenter> mVideoListPresenterProvider) {
    instance.mVideoListPresenter = mVideoListPresenterProvider.get();
  }
}
