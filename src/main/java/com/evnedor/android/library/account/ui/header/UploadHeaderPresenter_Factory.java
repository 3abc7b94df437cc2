package com.evnedor.android.library.account.ui.header;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for UploadHeaderPresenter: a new presenter, members injected, on every get().
 */
public final class UploadHeaderPresenter_Factory implements Factory<UploadHeaderPresenter> {
  private final MembersInjector<UploadHeaderPresenter> uploadHeaderPresenterMembersInjector;

  public UploadHeaderPresenter_Factory(
      MembersInjector<UploadHeaderPresenter> uploadHeaderPresenterMembersInjector) {
    this.uploadHeaderPresenterMembersInjector = uploadHeaderPresenterMembersInjector;
  }

  @Override
  public UploadHeaderPresenter get() {
    return MembersInjectors.injectMembers(uploadHeaderPresenterMembersInjector, new UploadHeaderPresenter());
  }

  public static Factory<UploadHeaderPresenter> create(
      MembersInjector<UploadHeaderPresenter> uploadHeaderPresenterMembersInjector) {
    return new UploadHeaderPresenter_Factory(uploadHeaderPresenterMembersInjector);
  }
}
