/*
 * Builds LoginNewPresenter instances for Dagger by creating one with the no-argument constructor
 * and then running it through the members injector, which fills its executor and AsynCall fields.
 */
package com.evnedor.xinzhuzhou.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginNewPresenter_Factory implements Factory<LoginNewPresenter> {
  private final MembersInjector<LoginNewPresenter> loginNewPresenterMembersInjector;

  public LoginNewPresenter_Factory(
      MembersInjector<LoginNewPresenter> loginNewPresenterMembersInjector) {
    this.loginNewPresenterMembersInjector = loginNewPresenterMembersInjector;
  }

  @Override
  public LoginNewPresenter get() {
    // Each call to get builds and injects a new presenter; this factory keeps no instance of its
    // own.
    return MembersInjectors.injectMembers(
        loginNewPresenterMembersInjector, new LoginNewPresenter());
  }

  public static Factory<LoginNewPresenter> create(
      MembersInjector<LoginNewPresenter> loginNewPresenterMembersInjector) {
    return new LoginNewPresenter_Factory(loginNewPresenterMembersInjector);
  }
}
