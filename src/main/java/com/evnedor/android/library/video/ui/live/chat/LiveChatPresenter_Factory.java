package com.evnedor.android.library.video.ui.live.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds LiveChatPresenter for injection: each get() makes a new one and injects its members.
 */
public final class LiveChatPresenter_Factory implements Factory<LiveChatPresenter> {
  private final MembersInjector<LiveChatPresenter> liveChatPresenterMembersInjector;

  public LiveChatPresenter_Factory(MembersInjector<LiveChatPresenter> liveChatPresenterMembersInjector) {
    this.liveChatPresenterMembersInjector = liveChatPresenterMembersInjector;
  }

  @Override
  public LiveChatPresenter get() {
    return MembersInjectors.injectMembers(liveChatPresenterMembersInjector, new LiveChatPresenter());
  }

  public static Factory<LiveChatPresenter> create(MembersInjector<LiveChatPresenter> liveChatPresenterMembersInjector) {
    return new LiveChatPresenter_Factory(liveChatPresenterMembersInjector);
  }
}
