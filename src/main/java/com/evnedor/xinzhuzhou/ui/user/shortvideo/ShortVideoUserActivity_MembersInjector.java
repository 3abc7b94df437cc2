/*
 * Sets the activity's presenter field from a provider. injectMembers rejects a null activity with
 * a NullPointerException, while the static helper does the same assignment without that check.
 * Each call asks the provider again.
 */
package com.evnedor.xinzhuzhou.ui.user.shortvideo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoUserActivity_MembersInjector implements MembersInjector<ShortVideoUserActivity> {
  private final Provider<ShortVideoUserPresenter> mShortVideoUserPresenterProvider;

  public ShortVideoUserActivity_MembersInjector(Provider<ShortVideoUserPresenter> mShortVideoUserPresenterProvider) {  
    
    this.mShortVideoUserPresenterProvider = mShortVideoUserPresenterProvider;
  }

  public static MembersInjector<ShortVideoUserActivity> create(Provider<ShortVideoUserPresenter> mShortVideoUserPresenterProvider) {
    return new ShortVideoUserActivity_MembersInjector(mShortVideoUserPresenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoUserActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which is why mShortVideoUserPresenter is package-visible rather
    // than private.
    instance.mShortVideoUserPresenter = mShortVideoUserPresenterProvider.get();
  }

  public static void injectMShortVideoUserPresenter(ShortVideoUserActivity instance, Provider<ShortVideoUserPresenter> mShortVideoUserPresenterProvider) {
    instance.mShortVideoUserPresenter = mShortVideoUserPresenterProvider.get();
  }
}
