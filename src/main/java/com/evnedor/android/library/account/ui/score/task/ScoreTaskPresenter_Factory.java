/*
 * Supplies ScoreTaskPresenter instances to the Dagger graph: get builds one with the no-argument
 * constructor, then hands it to the stored members injector, so its call field and executor are
 * set before it is returned.
 */
package com.evnedor.android.library.account.ui.score.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for ScoreTaskPresenter: a new presenter, members injected, on every get().
 */
public final class ScoreTaskPresenter_Factory implements Factory<ScoreTaskPresenter> {
  private final MembersInjector<ScoreTaskPresenter> scoreTaskPresenterMembersInjector;

  public ScoreTaskPresenter_Factory(
      MembersInjector<ScoreTaskPresenter> scoreTaskPresenterMembersInjector) {
    this.scoreTaskPresenterMembersInjector = scoreTaskPresenterMembersInjector;
  }

  @Override
  public ScoreTaskPresenter get() {
    // No instance is kept here, so each get returns a new presenter.
    return MembersInjectors.injectMembers(scoreTaskPresenterMembersInjector, new ScoreTaskPresenter());
  }

  public static Factory<ScoreTaskPresenter> create(
      MembersInjector<ScoreTaskPresenter> scoreTaskPresenterMembersInjector) {
    return new ScoreTaskPresenter_Factory(scoreTaskPresenterMembersInjector);
  }
}
