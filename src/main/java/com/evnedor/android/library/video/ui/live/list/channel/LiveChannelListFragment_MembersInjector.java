/*
 * Fills the fragment's presenter field. injectMembers throws NullPointerException for a null
 * fragment and otherwise sets the field from the provider. The static helper does the same
 * assignment without that null check.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mLiveChannelListPresenter from the provider; each injection asks the provider again, so
 * sharing depends on its scope.
 */
public final class LiveChannelListFragment_MembersInjector implements MembersInjector<LiveChannelListFragment> {
  /**
   * Not resolved at construction; get() is deferred until a fragment is injected.
   */
  private final Provider<LiveChannelListPresenter> mLiveChannelListPresenterProvider;

  public LiveChannelListFragment_MembersInjector(Provider<LiveChannelListPresenter> mLiveChannelListPresenterProvider) {
    this.mLiveChannelListPresenterProvider = mLiveChannelListPresenterProvider;
  }

  public static MembersInjector<LiveChannelListFragment> create(Provider<LiveChannelListPresenter> mLiveChannelListPresenterProvider) {
    return new LiveChannelListFragment_MembersInjector(mLiveChannelListPresenterProvider);
  }

  @Override
  public void injectMembers(LiveChannelListFragment instance) {
    // Checked before the field write, so a null fragment fails with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs, getIPresenters and the paging hooks see a null presenter.
    instance.mLiveChannelListPresenter = mLiveChannelListPresenterProvider.get();
  }

  /**
   * With a null fragment this fails on the field write rather than with the message above.
   */
  public static void injectMLiveChannelListPresenter(LiveChannelListFragment instance, Provider<LiveChannelListPresenter> mLiveChannelListPresenterProvider) {
    instance.mLiveChannelListPresenter = mLiveChannelListPresenterProvider.get();
  }
}
