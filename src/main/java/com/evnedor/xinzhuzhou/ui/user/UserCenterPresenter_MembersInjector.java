/*
 * Fills the injectable fields of a UserCenterPresenter from four providers. The executor belongs
 * to the AbstractPresenter base class and is assigned through that class's static injector helper.
 * The three request objects are then written straight into the presenter's package-visible fields.
 * UserCenterPresenter_Factory calls injectMembers right after it constructs a presenter, so these
 * fields are set before any of the presenter's request methods can run. Each provider's get() runs
 * once per injection, and the static single-field methods let one dependency be set without
 * resolving the others.
 */
package com.evnedor.xinzhuzhou.ui.user;

import com.evnedor.xinzhuzhou.api.impl.GetIndexMoubleAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalCenterCountAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVisitorLoginUrlAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterPresenter_MembersInjector
        implements MembersInjector<UserCenterPresenter> {
  /**
   * Supplies the executor that the base presenter's excuteNoLoading uses; without it the presenter
   * cannot run any request.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPersonalCenterCountAsynCall> mGetPersonalCenterCountAsynCallProvider;

  private final Provider<GetVisitorLoginUrlAsynCall> mGetVisitorLoginUrlAsynCallProvider;

  private final Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider;

  /**
   * Keeps the four providers unresolved; nothing is created until injection time.
   */
  public UserCenterPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPersonalCenterCountAsynCall> mGetPersonalCenterCountAsynCallProvider,
      Provider<GetVisitorLoginUrlAsynCall> mGetVisitorLoginUrlAsynCallProvider,
      Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetPersonalCenterCountAsynCallProvider = mGetPersonalCenterCountAsynCallProvider;
    this.mGetVisitorLoginUrlAsynCallProvider = mGetVisitorLoginUrlAsynCallProvider;
    this.mGetIndexMoubleAsynCallProvider = mGetIndexMoubleAsynCallProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<UserCenterPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetPersonalCenterCountAsynCall> mGetPersonalCenterCountAsynCallProvider,
      Provider<GetVisitorLoginUrlAsynCall> mGetVisitorLoginUrlAsynCallProvider,
      Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider) {
    return new UserCenterPresenter_MembersInjector(
        executorProvider,
        mGetPersonalCenterCountAsynCallProvider,
        mGetVisitorLoginUrlAsynCallProvider,
        mGetIndexMoubleAsynCallProvider);
  }

  @Override
  public void injectMembers(UserCenterPresenter instance) {
    // Rejects a null presenter up front, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, through AbstractPresenter's own helper, because that
    // field is not reachable from this class directly.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get() happens inside injectMembers, so a provider that fails surfaces its exception
    // here, and the fields before it are already set while those after it are not.
    instance.mGetPersonalCenterCountAsynCall = mGetPersonalCenterCountAsynCallProvider.get();
    instance.mGetVisitorLoginUrlAsynCall = mGetVisitorLoginUrlAsynCallProvider.get();
    instance.mGetIndexMoubleAsynCall = mGetIndexMoubleAsynCallProvider.get();
  }

  /**
   * Sets only the personal-centre count call, useful when one dependency must be replaced on an
   * existing presenter.
   */
  public static void injectMGetPersonalCenterCountAsynCall(
      UserCenterPresenter instance,
      Provider<GetPersonalCenterCountAsynCall> mGetPersonalCenterCountAsynCallProvider) {
    instance.mGetPersonalCenterCountAsynCall = mGetPersonalCenterCountAsynCallProvider.get();
  }

  /**
   * Sets only the visitor-login URL call and leaves the other fields unchanged.
   */
  public static void injectMGetVisitorLoginUrlAsynCall(
      UserCenterPresenter instance,
      Provider<GetVisitorLoginUrlAsynCall> mGetVisitorLoginUrlAsynCallProvider) {
    instance.mGetVisitorLoginUrlAsynCall = mGetVisitorLoginUrlAsynCallProvider.get();
  }

  /**
   * Sets only the index-module call used for banners and leaves the other fields unchanged.
   */
  public static void injectMGetIndexMoubleAsynCall(
      UserCenterPresenter instance,
      Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider) {
    instance.mGetIndexMoubleAsynCall = mGetIndexMoubleAsynCallProvider.get();
  }
}
