/*
 * Sets UpdateInfoActivity's presenter field from a Provider, asking it for a value on each
 * injection.
 */
package com.evnedor.android.library.account.ui.updateinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for UpdateInfoActivity: sets mUpdateInfoPresenter. Subclasses' injectors
 * call injectMUpdateInfoPresenter for the inherited field.
 */
public final class UpdateInfoActivity_MembersInjector implements MembersInjector<UpdateInfoActivity> {
  private final Provider<UpdateInfoPresenter> mUpdateInfoPresenterProvider;

  public UpdateInfoActivity_MembersInjector(Provider<UpdateInfoPresenter> mUpdateInfoPresenterProvider) {
    this.mUpdateInfoPresenterProvider = mUpdateInfoPresenterProvider;
  }

  public static MembersInjector<UpdateInfoActivity> create(
      Provider<UpdateInfoPresenter> mUpdateInfoPresenterProvider) {
    return new UpdateInfoActivity_MembersInjector(mUpdateInfoPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateInfoActivity instance) {
    // A null activity throws NullPointerException with a message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUpdateInfoPresenter = mUpdateInfoPresenterProvider.get();
  }

  /**
   * Same assignment in static form, usable without an injector instance; it has no null check, so
   * a null instance fails with a plain NullPointerException.
   */
  public static void injectMUpdateInfoPresenter(
      UpdateInfoActivity instance, Provider<UpdateInfoPresenter> mUpdateInfoPresenterProvider) {
    instance.mUpdateInfoPresenter = mUpdateInfoPresenterProvider.get();
  }
}
