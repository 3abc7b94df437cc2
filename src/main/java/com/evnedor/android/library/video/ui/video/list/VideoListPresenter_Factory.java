/*
 * Supplies VideoListPresenter instances: get() constructs one with the no-argument constructor and
 * then runs the members injector on it, so its injected fields are set before it is returned.
 * Whether instances are shared depends on how a component wraps this factory.
 */
package com.evnedor.android.library.video.ui.video.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds VideoListPresenter for injection: each get() makes a new one and injects its members.
 */
public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  private final MembersInjector<VideoListPresenter> videoListPresenterMembersInjector;

  public VideoListPresenter_Factory(MembersInjector<VideoListPresenter> videoListPresenterMembersInjector) {
    this.videoListPresenterMembersInjector = videoListPresenterMembersInjector;
  }

  @Override
  public VideoListPresenter get() {
    return MembersInjectors.injectMembers(videoListPresenterMembersInjector, new VideoListPresenter());
  }

  public static Factory<VideoListPresenter> create(MembersInjector<VideoListPresenter> videoListPresenterMembersInjector) {
    return new VideoListPresenter_Factory(videoListPresenterMembersInjector);
  }
}
