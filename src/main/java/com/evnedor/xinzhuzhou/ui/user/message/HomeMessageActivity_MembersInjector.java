/*
 * Assigns HomeMessageActivity's presenter field from a provider, either through an injector
 * instance or through a static helper.
 */
package com.evnedor.xinzhuzhou.ui.user.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMessageActivity_MembersInjector implements MembersInjector<HomeMessageActivity> {
  private final Provider<HomeMessagePresenter> mPresenterProvider;

  public HomeMessageActivity_MembersInjector(Provider<HomeMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeMessageActivity> create(
      Provider<HomeMessagePresenter> mPresenterProvider) {
    return new HomeMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMessageActivity instance) {
    // Fails at once with a NullPointerException on a null target, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether instances are shared depends on the provider
    // passed in.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(HomeMessageActivity instance,
      Provider<HomeMessagePresenter> mPresenterProvider) {
    // Does the same assignment without the null check, so a null instance fails with a plain
    // NullPointerException on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
