/*
 * Sets a ShiZhengFragment's presenter field from a provider. injectMembers rejects a null fragment
 * with a NullPointerException and otherwise assigns the provider's value. The static
 * injectMShiZhengPresenter does the same assignment without the null check.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiZhengFragment_MembersInjector implements MembersInjector<ShiZhengFragment> {
  private final Provider<ShiZhengPresenter> mShiZhengPresenterProvider;

  public ShiZhengFragment_MembersInjector(Provider<ShiZhengPresenter> mShiZhengPresenterProvider) {
    this.mShiZhengPresenterProvider = mShiZhengPresenterProvider;
  }

  public static MembersInjector<ShiZhengFragment> create(
      Provider<ShiZhengPresenter> mShiZhengPresenterProvider) {
    return new ShiZhengFragment_MembersInjector(mShiZhengPresenterProvider);
  }

  @Override
  public void injectMembers(ShiZhengFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's refresh and loadMore dereference this field, so injection has to happen
    // before either one runs.
    instance.mShiZhengPresenter = mShiZhengPresenterProvider.get();
  }

  public static void injectMShiZhengPresenter(ShiZhengFragment instance,
      Provider<ShiZhengPresenter> mShiZhengPresenterProvider) {
    instance.mShiZhengPresenter = mShiZhengPresenterProvider.get();
  }
}
