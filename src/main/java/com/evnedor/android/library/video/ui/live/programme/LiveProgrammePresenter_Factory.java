/*
 * Supplies LiveProgrammePresenter instances: create wraps a members injector, and get() builds a
 * presenter and runs that injector on it.
 */
package com.evnedor.android.library.video.ui.live.programme;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds LiveProgrammePresenter for injection: each get() makes a new one and injects its members.
 */
public final class LiveProgrammePresenter_Factory implements Factory<LiveProgrammePresenter> {
  private final MembersInjector<LiveProgrammePresenter> liveProgrammePresenterMembersInjector;

  public LiveProgrammePresenter_Factory(MembersInjector<LiveProgrammePresenter> liveProgrammePresenterMembersInjector) {
    this.liveProgrammePresenterMembersInjector = liveProgrammePresenterMembersInjector;
  }

  @Override
  public LiveProgrammePresenter get() {
    // Injection runs before the presenter is returned, so its executor and call are already set
    // when it is used.
    return MembersInjectors.injectMembers(liveProgrammePresenterMembersInjector, new LiveProgrammePresenter());
  }

  public static Factory<LiveProgrammePresenter> create(MembersInjector<LiveProgrammePresenter> liveProgrammePresenterMembersInjector) {
    return new LiveProgrammePresenter_Factory(liveProgrammePresenterMembersInjector);
  }
}
