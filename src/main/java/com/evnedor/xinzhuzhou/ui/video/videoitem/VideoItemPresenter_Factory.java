/*
 * Builds VideoItemPresenter instances for Dagger. Each get() creates a new presenter with the
 * no-arg constructor and passes it through the stored members injector, which fills the executor
 * and the three call fields before the presenter is returned.
 */
package com.evnedor.xinzhuzhou.ui.video.videoitem;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoItemPresenter_Factory implements Factory<VideoItemPresenter> {
  private final MembersInjector<VideoItemPresenter> videoItemPresenterMembersInjector;

  public VideoItemPresenter_Factory(
      MembersInjector<VideoItemPresenter> videoItemPresenterMembersInjector) {
    this.videoItemPresenterMembersInjector = videoItemPresenterMembersInjector;
  }

  @Override
  public VideoItemPresenter get() {
    // MembersInjectors.injectMembers returns the same instance once its fields are injected, so
    // callers never receive a presenter with null call fields.
    return MembersInjectors.injectMembers(
        videoItemPresenterMembersInjector, new VideoItemPresenter());
  }

  public static Factory<VideoItemPresenter> create(
      MembersInjector<VideoItemPresenter> videoItemPresenterMembersInjector) {
    return new VideoItemPresenter_Factory(videoItemPresenterMembersInjector);
  }
}
