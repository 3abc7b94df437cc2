/*
 * Fills the injectable fields of a UserCenterFragment from three providers. The account-center
 * presenter is set through the static helper that belongs to the AccountCenterFragment injector,
 * so the inherited field is assigned the same way it would be for that type on its own. The
 * user-center and modules-main presenters are then written directly into the fragment's fields.
 * Each provider's get() runs once per injectMembers call, and the provider's own scope decides
 * whether repeated calls hand back the same object.
 */
package com.evnedor.xinzhuzhou.ui.user;

import com.evnedor.android.library.account.ui.center.AccountCenterFragment_MembersInjector;
import com.evnedor.android.library.account.ui.center.AccountCenterPresenter;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragment_MembersInjector
        implements MembersInjector<UserCenterFragment> {
  /**
   * Providers are held rather than resolved values, so nothing is fetched until injectMembers or a
   * static inject method runs.
   */
  private final Provider<AccountCenterPresenter> mAccountCenterPresenterProvider;

  private final Provider<UserCenterPresenter> mUserCenterPresenterProvider;

  private final Provider<ModulesMainPresenter> mModulesMainPresenterProvider;

  public UserCenterFragment_MembersInjector(
      Provider<AccountCenterPresenter> mAccountCenterPresenterProvider,
      Provider<UserCenterPresenter> mUserCenterPresenterProvider,
      Provider<ModulesMainPresenter> mModulesMainPresenterProvider) {
    this.mAccountCenterPresenterProvider = mAccountCenterPresenterProvider;
    this.mUserCenterPresenterProvider = mUserCenterPresenterProvider;
    this.mModulesMainPresenterProvider = mModulesMainPresenterProvider;
  }

  /**
   * Static entry point that does the same thing as the constructor, used by callers that want a
   * MembersInjector typed result.
   */
  public static MembersInjector<UserCenterFragment> create(
      Provider<AccountCenterPresenter> mAccountCenterPresenterProvider,
      Provider<UserCenterPresenter> mUserCenterPresenterProvider,
      Provider<ModulesMainPresenter> mModulesMainPresenterProvider) {
    return new UserCenterFragment_MembersInjector(
        mAccountCenterPresenterProvider, mUserCenterPresenterProvider, mModulesMainPresenterProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // A null fragment fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the inherited account-center presenter first, through the parent injector's helper,
    // before this class's own two fields.
    AccountCenterFragment_MembersInjector.injectMAccountCenterPresenter(
        instance, mAccountCenterPresenterProvider);
    instance.mUserCenterPresenter = mUserCenterPresenterProvider.get();
    instance.mModulesMainPresenter = mModulesMainPresenterProvider.get();
  }

  /**
   * Sets a single field without touching the others, so it can be used when only the user-center
   * presenter needs replacing.
   */
  public static void injectMUserCenterPresenter(
      UserCenterFragment instance, Provider<UserCenterPresenter> mUserCenterPresenterProvider) {
    instance.mUserCenterPresenter = mUserCenterPresenterProvider.get();
  }

  public static void injectMModulesMainPresenter(
      UserCenterFragment instance, Provider<ModulesMainPresenter> mModulesMainPresenterProvider) {
    instance.mModulesMainPresenter = mModulesMainPresenterProvider.get();
  }
}
