/*
 * Dagger factory that creates VideoCommentPresenter instances with the no-argument constructor and
 * then runs the supplied members injector on each new one.
 */
package com.evnedor.xinzhuzhou.ui.video.videocomment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoCommentPresenter_Factory implements Factory<VideoCommentPresenter> {
  private final MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector;

  public VideoCommentPresenter_Factory(
      MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector) {
    this.videoCommentPresenterMembersInjector = videoCommentPresenterMembersInjector;
  }

  @Override
  public VideoCommentPresenter get() {
    // Every get() returns a fresh presenter, and field injection happens before it is handed out,
    // so mGetVideoCommentsAsynCall is already set.
    return MembersInjectors.injectMembers(
        videoCommentPresenterMembersInjector, new VideoCommentPresenter());
  }

  public static Factory<VideoCommentPresenter> create(
      MembersInjector<VideoCommentPresenter> videoCommentPresenterMembersInjector) {
    return new VideoCommentPresenter_Factory(videoCommentPresenterMembersInjector);
  }
}
