package com.evnedor.android.library.video.ui.live.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mLiveChatPresenter from the provider; each injection asks the provider again, so sharing
 * depends on its scope.
 */
public final class LiveChatFragment_MembersInjector implements MembersInjector<LiveChatFragment> {
  private final Provider<LiveChatPresenter> mLiveChatPresenterProvider;

  public LiveChatFragment_MembersInjector(Provider<LiveChatPresenter> mLiveChatPresenterProvider) {
    this.mLiveChatPresenterProvider = mLiveChatPresenterProvider;
  }

  public static MembersInjector<LiveChatFragment> create(Provider<LiveChatPresenter> mLiveChatPresenterProvider) {
    return new LiveChatFragment_MembersInjector(mLiveChatPresenterProvider);
  }

  @Override
  public void injectMembers(LiveChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLiveChatPresenter = mLiveChatPresenterProvider.get();
  }

  public static void injectMLiveChatPresenter(LiveChatFragment instance, Provider<LiveChatPresenter> mLiveChatPresenterProvider) {
    instance.mLiveChatPresenter = mLiveChatPresenterProvider.get();
  }
}
