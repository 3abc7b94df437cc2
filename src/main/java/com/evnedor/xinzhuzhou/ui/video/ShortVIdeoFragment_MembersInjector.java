/*
 * Dagger member injector for ShortVIdeoFragment: it holds a provider for the presenter and, in
 * injectMembers, takes an instance from it and stores it in the fragment's mShortVideoPresenter
 * field. The static helper sets the same field for a given instance.
 */
package com.evnedor.xinzhuzhou.ui.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVIdeoFragment_MembersInjector implements MembersInjector<ShortVIdeoFragment> {
  private final Provider<ShortVideoPresenter> mShortVideoPresenterProvider;

  public ShortVIdeoFragment_MembersInjector(
      Provider<ShortVideoPresenter> mShortVideoPresenterProvider) {
    this.mShortVideoPresenterProvider = mShortVideoPresenterProvider;
  }

  public static MembersInjector<ShortVIdeoFragment> create(
      Provider<ShortVideoPresenter> mShortVideoPresenterProvider) {
    return new ShortVIdeoFragment_MembersInjector(mShortVideoPresenterProvider);
  }

  @Override
  public void injectMembers(ShortVIdeoFragment instance) {
    // A null target fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShortVideoPresenter = mShortVideoPresenterProvider.get();
  }

  public static void injectMShortVideoPresenter(
      ShortVIdeoFragment instance, Provider<ShortVideoPresenter> mShortVideoPresenterProvider) {
    // Unlike injectMembers, this has no null check on the instance.
    instance.mShortVideoPresenter = mShortVideoPresenterProvider.get();
  }
}
