/*
 * Fills JiemuFragment's mJiemuPresenter from a provider. injectMembers throws NullPointerException
 * for a null fragment. The static injectMJiemuPresenter makes the same assignment without that
 * check.
 */
package com.evnedor.xinzhuzhou.ui.news.jiemu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JiemuFragment_MembersInjector implements MembersInjector<JiemuFragment> {
  private final Provider<JiemuPresenter> mJiemuPresenterProvider;

  public JiemuFragment_MembersInjector(Provider<JiemuPresenter> mJiemuPresenterProvider) {
    this.mJiemuPresenterProvider = mJiemuPresenterProvider;
  }

  public static MembersInjector<JiemuFragment> create(Provider<JiemuPresenter> mJiemuPresenterProvider) {
    return new JiemuFragment_MembersInjector(mJiemuPresenterProvider);
  }

  @Override
  public void injectMembers(JiemuFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so the fragment gets whatever instance the provider
    // returns at that moment.
    instance.mJiemuPresenter = mJiemuPresenterProvider.get();
  }

  public static void injectMJiemuPresenter(JiemuFragment instance,
      Provider<JiemuPresenter> mJiemuPresenterProvider) {
    instance.mJiemuPresenter = mJiemuPresenterProvider.get();
  }
}
