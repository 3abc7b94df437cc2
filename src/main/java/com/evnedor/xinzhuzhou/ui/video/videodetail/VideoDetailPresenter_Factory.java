/*
 * Creates a new presenter on each get call for Dagger and then runs the members injector on it, so
 * the presenter's @Inject fields are set before anyone receives it.
 */
package com.evnedor.xinzhuzhou.ui.video.videodetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
  private final MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector;

  public VideoDetailPresenter_Factory(
      MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector) {
    this.videoDetailPresenterMembersInjector = videoDetailPresenterMembersInjector;
  }

  @Override
  public VideoDetailPresenter get() {
    // The constructor runs first, then field injection; the two async calls are not set during
    // construction.
    return MembersInjectors.injectMembers(
        videoDetailPresenterMembersInjector, new VideoDetailPresenter());
  }

  public static Factory<VideoDetailPresenter> create(
      MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector) {
    return new VideoDetailPresenter_Factory(videoDetailPresenterMembersInjector);
  }
}
