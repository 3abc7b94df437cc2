/*
 * Sets JiaoyuActivity's mVideoListPresenter from a Provider held since construction, and create is
 * a static factory for the same injector. injectMembers rejects a null activity with a
 * NullPointerException before asking the provider. The static injectMVideoListPresenter does the
 * same assignment without that check. Each call invokes get() once.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.jiaoyu;

import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiaoyuActivity_MembersInjector implements MembersInjector<JiaoyuActivity> {
  private final Provider<VideoListPresenter> mVideoListPresenterProvider;

  public JiaoyuActivity_MembersInjector(Provider<VideoListPresenter> mVideoListPresenterProvider) {
    this.mVideoListPresenterProvider = mVideoListPresenterProvider;
  }

  public static MembersInjector<JiaoyuActivity> create(
      Provider<VideoListPresenter> mVideoListPresenterProvider) {
    return new JiaoyuActivity_MembersInjector(mVideoListPresenterProvider);
  }

  @Override
  public void injectMembers(JiaoyuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVideoListPresenter = mVideoListPresenterProvider.get();
  }

  public static void injectMVideoListPresenter(JiaoyuActivity instance,
      Provider<VideoListPresenter> mVideoListPresenterProvider) {
    instance.mVideoListPresenter = mVideoListPresenterProvider.get();
  }
}
