/*
 * Creates a HistoryPresenter with its no-argument constructor and hands it to the members injector
 * before returning it, so its injected fields are set when get() returns. create is a static
 * shortcut for the constructor.
 */
package com.evnedor.android.library.account.ui.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for HistoryPresenter: a new presenter, members injected, on every get().
 */
public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  public HistoryPresenter_Factory(MembersInjector<HistoryPresenter> historyPresenterMembersInjector) {
    this.historyPresenterMembersInjector = historyPresenterMembersInjector;
  }

  @Override
  public HistoryPresenter get() {
    // The presenter is built directly, not taken from a provider, so this factory keeps no
    // instance between calls.
    return MembersInjectors.injectMembers(historyPresenterMembersInjector, new HistoryPresenter());
  }

  public static Factory<HistoryPresenter> create(
      MembersInjector<HistoryPresenter> historyPresenterMembersInjector) {
    return new HistoryPresenter_Factory(historyPresenterMembersInjector);
  }
}
