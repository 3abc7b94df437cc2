package com.evnedor.android.library.account.ui.header;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for UploadHeaderActivity: sets mPresenter.
 */
public final class UploadHeaderActivity_MembersInjector implements MembersInjector<UploadHeaderActivity> {
  private final Provider<UploadHeaderPresenter> mPresenterProvider;

  public UploadHeaderActivity_MembersInjector(Provider<UploadHeaderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadHeaderActivity> create(Provider<UploadHeaderPresenter> mPresenterProvider) {
    return new UploadHeaderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadHeaderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
