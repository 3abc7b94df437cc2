/*
 * Each get() builds a new LoginPresenter with its no-argument constructor and returns it only
 * after the members injector has set its executor and both call fields. create is a static
 * shortcut for the constructor.
 */
package com.evnedor.android.library.account.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for LoginPresenter: a new presenter, members injected, on every get().
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> loginPresenterMembersInjector) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
  }

  @Override
  public LoginPresenter get() {
    // Built directly rather than taken from a provider, so this factory keeps no instance between
    // calls.
    return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter());
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector);
  }
}
