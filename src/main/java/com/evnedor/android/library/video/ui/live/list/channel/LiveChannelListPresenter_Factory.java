/*
 * Supplies LiveChannelListPresenter to the component. The no-argument constructor is called, then
 * the stored members injector sets the executor and channel list call before the presenter is
 * returned.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds LiveChannelListPresenter for injection: each get() makes a new one and injects its
 * members.
 */
public final class LiveChannelListPresenter_Factory implements Factory<LiveChannelListPresenter> {
  /**
   * Applied to every presenter this factory creates.
   */
  private final MembersInjector<LiveChannelListPresenter> liveChannelListPresenterMembersInjector;

  public LiveChannelListPresenter_Factory(MembersInjector<LiveChannelListPresenter> liveChannelListPresenterMembersInjector) {
    this.liveChannelListPresenterMembersInjector = liveChannelListPresenterMembersInjector;
  }

  @Override
  public LiveChannelListPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so the caller gets it with its fields set.
    return MembersInjectors.injectMembers(liveChannelListPresenterMembersInjector, new LiveChannelListPresenter());
  }

  public static Factory<LiveChannelListPresenter> create(MembersInjector<LiveChannelListPresenter> liveChannelListPresenterMembersInjector) {
    return new LiveChannelListPresenter_Factory(liveChannelListPresenterMembersInjector);
  }
}
