/*
 * Wires the account screens to their presenters: the Builder collects an AsynCallModule and an
 * ApplicationComponent, build() rejects a missing one, and the private constructor runs initialize
 * once to create every provider and members injector in dependency order. After that, the seven
 * inject methods only hand the screen to its stored members injector, so all wiring is done when
 * the component is built. The AsynCallModule supplies the lifecycle transformer and the loading
 * proxy behind the one executor provider that every presenter injector shares.
 */
package com.evnedor.android.library.account.dagger;

import com.evnedor.android.library.account.api.impl.GetLocalCurrentAccountAsynCall;
import com.evnedor.android.library.account.api.impl.GetLocalCurrentAccountAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.GetReadHistoryAsynCall;
import com.evnedor.android.library.account.api.impl.GetReadHistoryAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.GetScoreTaskListAsynCall;
import com.evnedor.android.library.account.api.impl.GetScoreTaskListAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.GetUserInfoAsynCall;
import com.evnedor.android.library.account.api.impl.GetUserInfoAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterAdAsynCall;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterAdAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterWdAdAsynCall;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterWdAdAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.PhoneRegisterAdAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterAdAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.PhoneRegisterAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.PhoneRegisterWdAdAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterWdAdAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.PhoneRegisterWdAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterWdAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.RegisterUserLoginFunctionAsynCall;
import com.evnedor.android.library.account.api.impl.RegisterUserLoginFunctionAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.RegisterUserUpdateInfoAsynCall;
import com.evnedor.android.library.account.api.impl.RegisterUserUpdateInfoAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.TripartiteLoginAsynCall;
import com.evnedor.android.library.account.api.impl.TripartiteLoginAsynCall_Factory;
import com.evnedor.android.library.account.api.impl.UpdateUserIconAsynCall;
import com.evnedor.android.library.account.api.impl.UpdateUserIconAsynCall_Factory;
import com.evnedor.android.library.account.ui.center.AccountCenterFragment;
import com.evnedor.android.library.account.ui.center.AccountCenterFragment_MembersInjector;
import com.evnedor.android.library.account.ui.center.AccountCenterPresenter;
import com.evnedor.android.library.account.ui.center.AccountCenterPresenter_Factory;
import com.evnedor.android.library.account.ui.center.AccountCenterPresenter_MembersInjector;
import com.evnedor.android.library.account.ui.header.UploadHeaderActivity;
import com.evnedor.android.library.account.ui.header.UploadHeaderActivity_MembersInjector;
import com.evnedor.android.library.account.ui.header.UploadHeaderPresenter;
import com.evnedor.android.library.account.ui.header.UploadHeaderPresenter_Factory;
import com.evnedor.android.library.account.ui.header.UploadHeaderPresenter_MembersInjector;
import com.evnedor.android.library.account.ui.history.HistoryActivity;
import com.evnedor.android.library.account.ui.history.HistoryActivity_MembersInjector;
import com.evnedor.android.library.account.ui.history.HistoryPresenter;
import com.evnedor.android.library.account.ui.history.HistoryPresenter_Factory;
import com.evnedor.android.library.account.ui.history.HistoryPresenter_MembersInjector;
import com.evnedor.android.library.account.ui.login.LoginActivity;
import com.evnedor.android.library.account.ui.login.LoginActivity_MembersInjector;
import com.evnedor.android.library.account.ui.login.LoginPresenter;
import com.evnedor.android.library.account.ui.login.LoginPresenter_Factory;
import com.evnedor.android.library.account.ui.login.LoginPresenter_MembersInjector;
import com.evnedor.android.library.account.ui.registe.RegisteActivity;
import com.evnedor.android.library.account.ui.registe.RegisteActivity_MembersInjector;
import com.evnedor.android.library.account.ui.registe.RegistePresenter;
import com.evnedor.android.library.account.ui.registe.RegistePresenter_Factory;
import com.evnedor.android.library.account.ui.registe.RegistePresenter_MembersInjector;
import com.evnedor.android.library.account.ui.score.task.ScoreTaskActivity;
import com.evnedor.android.library.account.ui.score.task.ScoreTaskActivity_MembersInjector;
import com.evnedor.android.library.account.ui.score.task.ScoreTaskPresenter;
import com.evnedor.android.library.account.ui.score.task.ScoreTaskPresenter_Factory;
import com.evnedor.android.library.account.ui.score.task.ScoreTaskPresenter_MembersInjector;
import com.evnedor.android.library.account.ui.updateinfo.UpdateInfoActivity;
import com.evnedor.android.library.account.ui.updateinfo.UpdateInfoActivity_MembersInjector;
import com.evnedor.android.library.account.ui.updateinfo.UpdateInfoPresenter;
import com.evnedor.android.library.account.ui.updateinfo.UpdateInfoPresenter_Factory;
import com.evnedor.android.library.account.ui.updateinfo.UpdateInfoPresenter_MembersInjector;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.dagger.AsynCallModule_AsynCallExecutorFactory;
import com.lnr.android.base.framework.dagger.AsynCallModule_BindLifecycleFactory;
import com.lnr.android.base.framework.dagger.AsynCallModule_LoadingTargetFactory;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.data.asyn.core.LoadingProxy;
import com.trello.rxlifecycle2.LifecycleTransformer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the account module's screens: each screen gets its presenter, and each
 * presenter the screen's AsynCallExecutor and its calls. Presenters are memoized (DoubleCheck),
 * one per component; calls are new on every injection.
 */
@SuppressWarnings("unchecked")
public final class DaggerAccountDagger implements AccountDagger {
  /**
   * Module provider for the lifecycle transformer; its only use here is as an input of the
   * executor provider.
   */
  private Provider<LifecycleTransformer> bindLifecycleProvider;

  /**
   * Module provider for the loading proxy, likewise consumed only by the executor provider.
   */
  private Provider<LoadingProxy> loadingTargetProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not memoize the executor; each presenter
   * injector receives this same provider.
   */
  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  /**
   * Call providers like this one are plain factories handed to presenter injectors and are never
   * memoized here.
   */
  private Provider<RegisterUserLoginFunctionAsynCall> registerUserLoginFunctionAsynCallProvider;

  private Provider<TripartiteLoginAsynCall> tripartiteLoginAsynCallProvider;

  /**
   * Each screen has this trio: the presenter's members injector, a DoubleCheck provider built from
   * it, and the screen's injector that pulls from that provider.
   */
  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * The six registration call providers from here down all go to RegistePresenter's injector.
   */
  private Provider<PhoneRegisterAdAsynCall> phoneRegisterAdAsynCallProvider;

  private Provider<NewPhoneRegisterAdAsynCall> newPhoneRegisterAdAsynCallProvider;

  private Provider<PhoneRegisterWdAdAsynCall> phoneRegisterWdAdAsynCallProvider;

  private Provider<NewPhoneRegisterWdAdAsynCall> newPhoneRegisterWdAdAsynCallProvider;

  private Provider<PhoneRegisterAsynCall> phoneRegisterAsynCallProvider;

  private Provider<PhoneRegisterWdAsynCall> phoneRegisterWdAsynCallProvider;

  private MembersInjector<RegistePresenter> registePresenterMembersInjector;

  private Provider<RegistePresenter> registePresenterProvider;

  private MembersInjector<RegisteActivity> registeActivityMembersInjector;

  private Provider<RegisterUserUpdateInfoAsynCall> registerUserUpdateInfoAsynCallProvider;

  /**
   * A single provider field given to both UpdateInfoPresenter's and AccountCenterPresenter's
   * injectors.
   */
  private Provider<GetLocalCurrentAccountAsynCall> getLocalCurrentAccountAsynCallProvider;

  private MembersInjector<UpdateInfoPresenter> updateInfoPresenterMembersInjector;

  private Provider<UpdateInfoPresenter> updateInfoPresenterProvider;

  private MembersInjector<UpdateInfoActivity> updateInfoActivityMembersInjector;

  private Provider<UpdateUserIconAsynCall> updateUserIconAsynCallProvider;

  private MembersInjector<UploadHeaderPresenter> uploadHeaderPresenterMembersInjector;

  private Provider<UploadHeaderPresenter> uploadHeaderPresenterProvider;

  private MembersInjector<UploadHeaderActivity> uploadHeaderActivityMembersInjector;

  private Provider<GetScoreTaskListAsynCall> getScoreTaskListAsynCallProvider;

  private MembersInjector<ScoreTaskPresenter> scoreTaskPresenterMembersInjector;

  private Provider<ScoreTaskPresenter> scoreTaskPresenterProvider;

  private MembersInjector<ScoreTaskActivity> scoreTaskActivityMembersInjector;

  private Provider<GetReadHistoryAsynCall> getReadHistoryAsynCallProvider;

  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private Provider<HistoryPresenter> historyPresenterProvider;

  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  /**
   * Used only by AccountCenterPresenter's injector.
   */
  private Provider<GetUserInfoAsynCall> getUserInfoAsynCallProvider;

  private MembersInjector<AccountCenterPresenter> accountCenterPresenterMembersInjector;

  private Provider<AccountCenterPresenter> accountCenterPresenterProvider;

  private MembersInjector<AccountCenterFragment> accountCenterFragmentMembersInjector;

  /**
   * Private: only Builder.build reaches it, after both null checks have passed.
   */
  private DaggerAccountDagger(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call keeps the providers it is given, so a provider is assigned before the first
   * line that passes it on.
   */
  private void initialize(final Builder builder) {
    // Module providers come first because the executor provider on the next lines takes both of
    // them.
    this.bindLifecycleProvider =
        AsynCallModule_BindLifecycleFactory.create(builder.asynCallModule);
    this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, bindLifecycleProvider, loadingTargetProvider);
    // MembersInjectors.noOp() means the call factory adds nothing after the constructor, as with
    // every call provider in this method.
    this.registerUserLoginFunctionAsynCallProvider =
        RegisterUserLoginFunctionAsynCall_Factory.create(MembersInjectors.noOp());
    this.tripartiteLoginAsynCallProvider =
        TripartiteLoginAsynCall_Factory.create(MembersInjectors.noOp());
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            registerUserLoginFunctionAsynCallProvider,
            tripartiteLoginAsynCallProvider);
    // DoubleCheck makes the first get() build the presenter and every later get() return that same
    // object. Injecting two LoginActivity objects with one component gives both the same
    // LoginPresenter, while a new component gives a new one.
    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenter_Factory.create(loginPresenterMembersInjector));
    // The activity's injector holds the memoized provider rather than a presenter, so no presenter
    // is built while this method runs.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.phoneRegisterAdAsynCallProvider =
        PhoneRegisterAdAsynCall_Factory.create(MembersInjectors.noOp());
    this.newPhoneRegisterAdAsynCallProvider =
        NewPhoneRegisterAdAsynCall_Factory.create(MembersInjectors.noOp());
    this.phoneRegisterWdAdAsynCallProvider =
        PhoneRegisterWdAdAsynCall_Factory.create(MembersInjectors.noOp());
    this.newPhoneRegisterWdAdAsynCallProvider =
        NewPhoneRegisterWdAdAsynCall_Factory.create(MembersInjectors.noOp());
    this.phoneRegisterAsynCallProvider =
        PhoneRegisterAsynCall_Factory.create(MembersInjectors.noOp());
    this.phoneRegisterWdAsynCallProvider =
        PhoneRegisterWdAsynCall_Factory.create(MembersInjectors.noOp());
    // RegistePresenter's injector takes the executor plus all six registration call providers
    // assigned just above.
    this.registePresenterMembersInjector =
        RegistePresenter_MembersInjector.create(
            asynCallExecutorProvider,
            phoneRegisterAdAsynCallProvider,
            newPhoneRegisterAdAsynCallProvider,
            phoneRegisterWdAdAsynCallProvider,
            newPhoneRegisterWdAdAsynCallProvider,
            phoneRegisterAsynCallProvider,
            phoneRegisterWdAsynCallProvider);
    // Memoized like the login presenter, so there is one RegistePresenter per component.
    this.registePresenterProvider =
        DoubleCheck.provider(RegistePresenter_Factory.create(registePresenterMembersInjector));
    this.registeActivityMembersInjector =
        RegisteActivity_MembersInjector.create(registePresenterProvider);
    this.registerUserUpdateInfoAsynCallProvider =
        RegisterUserUpdateInfoAsynCall_Factory.create(MembersInjectors.noOp());
    // Assigned here with the update-info calls and picked up again later for the account-center
    // presenter without being rebuilt.
    this.getLocalCurrentAccountAsynCallProvider =
        GetLocalCurrentAccountAsynCall_Factory.create(MembersInjectors.noOp());
    this.updateInfoPresenterMembersInjector =
        UpdateInfoPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            registerUserUpdateInfoAsynCallProvider,
            getLocalCurrentAccountAsynCallProvider);
    this.updateInfoPresenterProvider =
        DoubleCheck.provider(UpdateInfoPresenter_Factory.create(updateInfoPresenterMembersInjector));
    this.updateInfoActivityMembersInjector =
        UpdateInfoActivity_MembersInjector.create(updateInfoPresenterProvider);
    // Only UploadHeaderPresenter's injector receives this provider.
    this.updateUserIconAsynCallProvider =
        UpdateUserIconAsynCall_Factory.create(MembersInjectors.noOp());
    this.uploadHeaderPresenterMembersInjector =
        UploadHeaderPresenter_MembersInjector.create(
            asynCallExecutorProvider, updateUserIconAsynCallProvider);
    this.uploadHeaderPresenterProvider =
        DoubleCheck.provider(UploadHeaderPresenter_Factory.create(uploadHeaderPresenterMembersInjector));
    this.uploadHeaderActivityMembersInjector =
        UploadHeaderActivity_MembersInjector.create(uploadHeaderPresenterProvider);
    // From here each screen setup needs the executor and one call, except the account center,
    // which needs two.
    this.getScoreTaskListAsynCallProvider =
        GetScoreTaskListAsynCall_Factory.create(MembersInjectors.noOp());
    this.scoreTaskPresenterMembersInjector =
        ScoreTaskPresenter_MembersInjector.create(
            asynCallExecutorProvider, getScoreTaskListAsynCallProvider);
    this.scoreTaskPresenterProvider =
        DoubleCheck.provider(ScoreTaskPresenter_Factory.create(scoreTaskPresenterMembersInjector));
    this.scoreTaskActivityMembersInjector =
        ScoreTaskActivity_MembersInjector.create(scoreTaskPresenterProvider);
    this.getReadHistoryAsynCallProvider =
        GetReadHistoryAsynCall_Factory.create(MembersInjectors.noOp());
    this.historyPresenterMembersInjector =
        HistoryPresenter_MembersInjector.create(
            asynCallExecutorProvider, getReadHistoryAsynCallProvider);
    this.historyPresenterProvider =
        DoubleCheck.provider(HistoryPresenter_Factory.create(historyPresenterMembersInjector));
    this.historyActivityMembersInjector =
        HistoryActivity_MembersInjector.create(historyPresenterProvider);
    this.getUserInfoAsynCallProvider =
        GetUserInfoAsynCall_Factory.create(MembersInjectors.noOp());
    // Reuses getLocalCurrentAccountAsynCallProvider from the update-info setup alongside the new
    // user-info provider.
    this.accountCenterPresenterMembersInjector =
        AccountCenterPresenter_MembersInjector.create(
            asynCallExecutorProvider,
            getLocalCurrentAccountAsynCallProvider,
            getUserInfoAsynCallProvider);
    // Memoized like the other presenters; the fragment's injector below is its only consumer.
    this.accountCenterPresenterProvider =
        DoubleCheck.provider(AccountCenterPresenter_Factory.create(accountCenterPresenterMembersInjector));
    // This is the last assignment, so once it runs every inject method has a non-null injector to
    // delegate to.
    this.accountCenterFragmentMembersInjector =
        AccountCenterFragment_MembersInjector.create(accountCenterPresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize; a second inject through the same component
   * supplies the same LoginPresenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Repeated injections through one component share one RegistePresenter.
   */
  @Override
  public void inject(RegisteActivity activity) {
    registeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UpdateInfoActivity activity) {
    updateInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UploadHeaderActivity activity) {
    uploadHeaderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScoreTaskActivity activity) {
    scoreTaskActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HistoryActivity activity) {
    historyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The fragment is injected the same way as the activities and receives the component's single
   * AccountCenterPresenter.
   */
  @Override
  public void inject(AccountCenterFragment fragment) {
    accountCenterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both the module and the application component must be set before build().
   */
  public static final class Builder {
    /**
     * Set only through asynCallModule(...); initialize reads it for the three module providers.
     */
    private AsynCallModule asynCallModule;

    /**
     * Set only through applicationComponent(...), and build requires it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first. builder().build() with neither value set throws
     * IllegalStateException naming AsynCallModule's canonical name, and setting only the module
     * throws one naming ApplicationComponent.
     */
    public AccountDagger build() {
      if (asynCallModule == null) {
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountDagger(this);
    }

    public Builder asynCallModule(AsynCallModule asynCallModule) {
      // checkNotNull throws NullPointerException on a null argument at once, so build's checks
      // only catch a setter that was never called.
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Follows the same null rule as asynCallModule(...); returning this lets the setters be
      // chained.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
