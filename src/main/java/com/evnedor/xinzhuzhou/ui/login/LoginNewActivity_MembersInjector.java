/*
 * Fills the two presenter fields of a LoginNewActivity for Dagger. injectMembers first hands the
 * inherited mPresenter field to LoginActivity_MembersInjector, then sets mLoginNewPresenter from
 * its own provider. The providers are stored at construction and queried on each injection, so
 * whether the activity gets a shared or a fresh presenter depends on the providers passed to
 * create.
 */
package com.evnedor.xinzhuzhou.ui.login;

import com.evnedor.android.library.account.ui.login.LoginActivity_MembersInjector;
import com.evnedor.android.library.account.ui.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginNewActivity_MembersInjector implements MembersInjector<LoginNewActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<LoginNewPresenter> mLoginNewPresenterProvider;

  public LoginNewActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<LoginNewPresenter> mLoginNewPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginNewPresenterProvider = mLoginNewPresenterProvider;
  }

  public static MembersInjector<LoginNewActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<LoginNewPresenter> mLoginNewPresenterProvider) {
    return new LoginNewActivity_MembersInjector(mPresenterProvider, mLoginNewPresenterProvider);
  }

  @Override
  public void injectMembers(LoginNewActivity instance) {
    // A null activity is rejected before any provider is queried, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    LoginActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mLoginNewPresenter = mLoginNewPresenterProvider.get();
  }

  /**
   * Sets only mLoginNewPresenter and leaves the inherited mPresenter field as it is.
   */
  public static void injectMLoginNewPresenter(
      LoginNewActivity instance, Provider<LoginNewPresenter> mLoginNewPresenterProvider) {
    instance.mLoginNewPresenter = mLoginNewPresenterProvider.get();
  }
}
