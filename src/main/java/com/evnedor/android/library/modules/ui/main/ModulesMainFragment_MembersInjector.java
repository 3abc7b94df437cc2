/*
 * Sets a ModulesMainFragment's presenter field from a provider; DaggerModulesDagger creates this
 * with its memoized presenter provider and calls injectMembers from inject.
 */
package com.evnedor.android.library.modules.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ModulesMainFragment: sets its presenter.
 */
public final class ModulesMainFragment_MembersInjector implements MembersInjector<ModulesMainFragment> {
  private final Provider<ModulesMainPresenter> mModulesMainPresenterProvider;

  public ModulesMainFragment_MembersInjector(
      Provider<ModulesMainPresenter> mModulesMainPresenterProvider) {
    this.mModulesMainPresenterProvider = mModulesMainPresenterProvider;
  }

  public static MembersInjector<ModulesMainFragment> create(
      Provider<ModulesMainPresenter> mModulesMainPresenterProvider) {
    return new ModulesMainFragment_MembersInjector(mModulesMainPresenterProvider);
  }

  @Override
  public void injectMembers(ModulesMainFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with the memoized provider, that yields the same
    // presenter every time.
    instance.mModulesMainPresenter = mModulesMainPresenterProvider.get();
  }
}
