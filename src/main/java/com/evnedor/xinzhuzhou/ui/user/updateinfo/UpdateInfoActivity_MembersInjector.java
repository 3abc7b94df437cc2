/*
 * Fills UpdateInfoActivity's injected fields: first the parent activity's presenter through the
 * parent's injector, then this class's own mUpdateInfoPresenter from its provider. The constructor
 * and create only store the two providers; injectMembers does the work and rejects a null
 * instance, and the static helper sets just the subclass field.
 */
package com.evnedor.xinzhuzhou.ui.user.updateinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateInfoActivity_MembersInjector implements MembersInjector<UpdateInfoActivity> {
  /**
   * Provider for the parent class's presenter type, which goes into the parent's field of the same
   * name.
   */
  private final Provider<com.evnedor.android.library.account.ui.updateinfo.UpdateInfoPresenter> libraryPresenterProvider;

  private final Provider<UpdateInfoPresenter> presenterProvider;

  public UpdateInfoActivity_MembersInjector(
      Provider<com.evnedor.android.library.account.ui.updateinfo.UpdateInfoPresenter> libraryPresenterProvider,
      Provider<UpdateInfoPresenter> presenterProvider) {
    this.libraryPresenterProvider = libraryPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateInfoActivity> create(
      Provider<com.evnedor.android.library.account.ui.updateinfo.UpdateInfoPresenter> libraryPresenterProvider,
      Provider<UpdateInfoPresenter> presenterProvider) {
    return new UpdateInfoActivity_MembersInjector(libraryPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent field first, then the subclass field; the two fields share the name
    // mUpdateInfoPresenter but have different types.
    com.evnedor.android.library.account.ui.updateinfo.UpdateInfoActivity_MembersInjector.injectMUpdateInfoPresenter(
        instance, libraryPresenterProvider);
    instance.mUpdateInfoPresenter = presenterProvider.get();
  }

  public static void injectMUpdateInfoPresenter(
      UpdateInfoActivity instance,
      Provider<UpdateInfoPresenter> presenterProvider) {
    instance.mUpdateInfoPresenter = presenterProvider.get();
  }
}
