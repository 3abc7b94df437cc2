/*
 * Fills every injected field of a RegistePresenter from the providers given at construction.
 * injectMembers first hands the executor field inherited from AbstractPresenter to that class's
 * own injector helper. It then asks each of the six call providers for an instance and assigns it
 * to the presenter's package-visible field of the same name. The constructor and create take the
 * providers positionally in one fixed order, executor first. All seven provider types differ, so a
 * swapped argument does not compile.
 */
package com.evnedor.android.library.account.ui.registe;

import com.evnedor.android.library.account.api.impl.NewPhoneRegisterAdAsynCall;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterWdAdAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterAdAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterWdAdAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterWdAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RegistePresenter: the executor of AbstractPresenter, the four code
 * senders, then the register and password-reset calls.
 */
public final class RegistePresenter_MembersInjector implements MembersInjector<RegistePresenter> {
  /**
   * Source of the executor AbstractPresenter uses to run calls; injectMembers passes the provider
   * itself on rather than calling get here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * One provider per injected call field of the presenter, and each is asked once per
   * injectMembers call.
   */
  private final Provider<PhoneRegisterAdAsynCall> mPhoneRegisterAdAsynCallProvider;

  private final Provider<NewPhoneRegisterAdAsynCall> mNewPhoneRegisterAdAsynCallProvider;

  private final Provider<PhoneRegisterWdAdAsynCall> mPhoneRegisterWdAdAsynCallProvider;

  private final Provider<NewPhoneRegisterWdAdAsynCall> mNewPhoneRegisterWdAdAsynCallProvider;

  private final Provider<PhoneRegisterAsynCall> mPhoneRegisterAsynCallProvider;

  private final Provider<PhoneRegisterWdAsynCall> mPhoneRegisterWdAsynCallProvider;

  /**
   * Stores the seven providers unchanged; nothing is requested from them until injectMembers runs.
   */
  public RegistePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<PhoneRegisterAdAsynCall> mPhoneRegisterAdAsynCallProvider,
      Provider<NewPhoneRegisterAdAsynCall> mNewPhoneRegisterAdAsynCallProvider,
      Provider<PhoneRegisterWdAdAsynCall> mPhoneRegisterWdAdAsynCallProvider,
      Provider<NewPhoneRegisterWdAdAsynCall> mNewPhoneRegisterWdAdAsynCallProvider,
      Provider<PhoneRegisterAsynCall> mPhoneRegisterAsynCallProvider,
      Provider<PhoneRegisterWdAsynCall> mPhoneRegisterWdAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mPhoneRegisterAdAsynCallProvider = mPhoneRegisterAdAsynCallProvider;
    this.mNewPhoneRegisterAdAsynCallProvider = mNewPhoneRegisterAdAsynCallProvider;
    this.mPhoneRegisterWdAdAsynCallProvider = mPhoneRegisterWdAdAsynCallProvider;
    this.mNewPhoneRegisterWdAdAsynCallProvider = mNewPhoneRegisterWdAdAsynCallProvider;
    this.mPhoneRegisterAsynCallProvider = mPhoneRegisterAsynCallProvider;
    this.mPhoneRegisterWdAsynCallProvider = mPhoneRegisterWdAsynCallProvider;
  }

  /**
   * Static entry point taking the same parameters in the same order as the constructor, to which
   * it forwards them.
   */
  public static MembersInjector<RegistePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<PhoneRegisterAdAsynCall> mPhoneRegisterAdAsynCallProvider,
      Provider<NewPhoneRegisterAdAsynCall> mNewPhoneRegisterAdAsynCallProvider,
      Provider<PhoneRegisterWdAdAsynCall> mPhoneRegisterWdAdAsynCallProvider,
      Provider<NewPhoneRegisterWdAdAsynCall> mNewPhoneRegisterWdAdAsynCallProvider,
      Provider<PhoneRegisterAsynCall> mPhoneRegisterAsynCallProvider,
      Provider<PhoneRegisterWdAsynCall> mPhoneRegisterWdAsynCallProvider) {
    return new RegistePresenter_MembersInjector(
        executorProvider,
        mPhoneRegisterAdAsynCallProvider,
        mNewPhoneRegisterAdAsynCallProvider,
        mPhoneRegisterWdAdAsynCallProvider,
        mNewPhoneRegisterWdAdAsynCallProvider,
        mPhoneRegisterAsynCallProvider,
        mPhoneRegisterWdAsynCallProvider);
  }

  @Override
  public void injectMembers(RegistePresenter instance) {
    // A null presenter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor field is set through AbstractPresenter's injector rather than
    // assigned here.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each get result is stored as it is; whether two presenters share one call object depends on
    // how the providers are scoped.
    instance.mPhoneRegisterAdAsynCall = mPhoneRegisterAdAsynCallProvider.get();
    instance.mNewPhoneRegisterAdAsynCall = mNewPhoneRegisterAdAsynCallProvider.get();
    instance.mPhoneRegisterWdAdAsynCall = mPhoneRegisterWdAdAsynCallProvider.get();
    instance.mNewPhoneRegisterWdAdAsynCall = mNewPhoneRegisterWdAdAsynCallProvider.get();
    instance.mPhoneRegisterAsynCall = mPhoneRegisterAsynCallProvider.get();
    instance.mPhoneRegisterWdAsynCall = mPhoneRegisterWdAsynCallProvider.get();
  }
}
