/*
 * Sets the presenter field of a LiveProgrammeFragment from a provider. create and the constructor
 * only store the provider; the static injectMLiveProgrammePresenter does the same field write
 * without the null check.
 */
package com.evnedor.android.library.video.ui.live.programme;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mLiveProgrammePresenter from the provider; each injection asks the provider again, so
 * sharing depends on its scope.
 */
public final class LiveProgrammeFragment_MembersInjector implements MembersInjector<LiveProgrammeFragment> {
  private final Provider<LiveProgrammePresenter> mLiveProgrammePresenterProvider;

  public LiveProgrammeFragment_MembersInjector(Provider<LiveProgrammePresenter> mLiveProgrammePresenterProvider) {
    this.mLiveProgrammePresenterProvider = mLiveProgrammePresenterProvider;
  }

  public static MembersInjector<LiveProgrammeFragment> create(Provider<LiveProgrammePresenter> mLiveProgrammePresenterProvider) {
    return new LiveProgrammeFragment_MembersInjector(mLiveProgrammePresenterProvider);
  }

  @Override
  public void injectMembers(LiveProgrammeFragment instance) {
    // A null fragment fails here with a message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLiveProgrammePresenter = mLiveProgrammePresenterProvider.get();
  }

  public static void injectMLiveProgrammePresenter(LiveProgrammeFragment instance, Provider<LiveProgrammePresenter> mLiveProgrammePresenterProvider) {
    instance.mLiveProgrammePresenter = mLiveProgrammePresenterProvider.get();
  }
}
