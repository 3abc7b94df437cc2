/*
 * Sets ScoreTaskActivity's presenter from the stored Provider; each injectMembers call asks it for
 * one ScoreTaskPresenter and assigns it to mScoreTaskPresenter.
 */
package com.evnedor.android.library.account.ui.score.task;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ScoreTaskActivity: sets mScoreTaskPresenter.
 */
public final class ScoreTaskActivity_MembersInjector implements MembersInjector<ScoreTaskActivity> {
  private final Provider<ScoreTaskPresenter> mScoreTaskPresenterProvider;

  public ScoreTaskActivity_MembersInjector(Provider<ScoreTaskPresenter> mScoreTaskPresenterProvider) {
    this.mScoreTaskPresenterProvider = mScoreTaskPresenterProvider;
  }

  public static MembersInjector<ScoreTaskActivity> create(Provider<ScoreTaskPresenter> mScoreTaskPresenterProvider) {
    return new ScoreTaskActivity_MembersInjector(mScoreTaskPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreTaskActivity instance) {
    // A null activity throws NullPointerException with a message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is taken from the provider on each call, so injecting twice may store a different
    // instance.
    instance.mScoreTaskPresenter = mScoreTaskPresenterProvider.get();
  }
}
