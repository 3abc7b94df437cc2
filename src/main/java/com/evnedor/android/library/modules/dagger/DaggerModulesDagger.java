/*
 * Wires the modules screen's object graph. The builder takes an AsynCallModule and an
 * ApplicationComponent, initialize turns the module's factories into providers, and inject gives a
 * fragment its presenter. The providers are chained in dependency order: the executor draws on the
 * lifecycle and loading providers, the presenter's members injector draws on the executor and
 * modules-call providers, and the fragment's injector draws on the presenter provider. The
 * presenter provider is wrapped in DoubleCheck, so every fragment injected through one component
 * instance shares one presenter.
 */
package com.evnedor.android.library.modules.dagger;

import com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall;
import com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall_Factory;
import com.evnedor.android.library.modules.ui.main.ModulesMainFragment;
import com.evnedor.android.library.modules.ui.main.ModulesMainFragment_MembersInjector;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter_Factory;
import com.evnedor.android.library.modules.ui.main.ModulesMainPresenter_MembersInjector;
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
 * Generated-style implementation of ModulesDagger: the modules screen's presenter, memoized for
 * the life of the component.
 */
public final class DaggerModulesDagger implements ModulesDagger {
  /**
   * Supplies the LifecycleTransformer from the AsynCallModule; the executor provider takes it as
   * an input.
   */
  private Provider<LifecycleTransformer> bindLifecycleProvider;

  private Provider<LoadingProxy> loadingTargetProvider;

  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  private Provider<GetIndexMoubleAsynCall> getIndexMoubleAsynCallProvider;

  private MembersInjector<ModulesMainPresenter> modulesMainPresenterMembersInjector;

  private Provider<ModulesMainPresenter> modulesMainPresenterProvider;

  private MembersInjector<ModulesMainFragment> modulesMainFragmentMembersInjector;

  private DaggerModulesDagger(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is read by a later assignment, so one used before it is
   * assigned would be passed on as null.
   */
  private void initialize(final Builder builder) {
    this.bindLifecycleProvider =
        AsynCallModule_BindLifecycleFactory.create(builder.asynCallModule);
    this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, bindLifecycleProvider, loadingTargetProvider);
    // The modules call gets a no-op members injector, so nothing is injected into it after
    // construction.
    this.getIndexMoubleAsynCallProvider =
        GetIndexMoubleAsynCall_Factory.create(MembersInjectors.noOp());
    this.modulesMainPresenterMembersInjector =
        ModulesMainPresenter_MembersInjector.create(
            asynCallExecutorProvider, getIndexMoubleAsynCallProvider);
    // DoubleCheck memoizes: the first get() builds and injects a presenter, and later calls return
    // that same instance for the life of this component.
    this.modulesMainPresenterProvider =
        DoubleCheck.provider(
            ModulesMainPresenter_Factory.create(modulesMainPresenterMembersInjector));
    this.modulesMainFragmentMembersInjector =
        ModulesMainFragment_MembersInjector.create(modulesMainPresenterProvider);
  }

  /**
   * Delegates to the fragment's members injector, which sets mModulesMainPresenter from the
   * memoized provider.
   */
  @Override
  public void inject(ModulesMainFragment fragment) {
    modulesMainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AsynCallModule asynCallModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies must be set before build, or an IllegalStateException names the missing
     * one; the setters already reject null through checkNotNull.
     */
    public ModulesDagger build() {
      if (asynCallModule == null) {
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModulesDagger(this);
    }

    public Builder asynCallModule(AsynCallModule asynCallModule) {
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
