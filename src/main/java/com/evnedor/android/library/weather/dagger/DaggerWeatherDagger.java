/*
 * Wires the weather screen's object graph once, in initialize. Module factories supply the
 * lifecycle transformer and loading proxy, which feed the AsynCallExecutor provider. The executor
 * and the weather call provider feed the presenter's members injector, and the presenter provider
 * feeds the activity's injector. inject only runs that last injector, so the presenter and its
 * dependencies are created when an activity is first injected, not when the component is built.
 */
package com.evnedor.android.library.weather.dagger;

import com.evnedor.android.library.weather.api.impl.GetWeatherByCityAsynCall;
import com.evnedor.android.library.weather.api.impl.GetWeatherByCityAsynCall_Factory;
import com.evnedor.android.library.weather.ui.WeatherActivity;
import com.evnedor.android.library.weather.ui.WeatherActivity_MembersInjector;
import com.evnedor.android.library.weather.ui.WeatherPresenter;
import com.evnedor.android.library.weather.ui.WeatherPresenter_Factory;
import com.evnedor.android.library.weather.ui.WeatherPresenter_MembersInjector;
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
 * Dagger's implementation of WeatherDagger.
 */
public final class DaggerWeatherDagger implements WeatherDagger {
  private Provider<LifecycleTransformer> bindLifecycleProvider;

  private Provider<LoadingProxy> loadingTargetProvider;

  private Provider<AsynCallExecutor> asynCallExecutorProvider;

  private Provider<GetWeatherByCityAsynCall> getWeatherByCityAsynCallProvider;

  private MembersInjector<WeatherPresenter> weatherPresenterMembersInjector;

  private Provider<WeatherPresenter> weatherPresenterProvider;

  private MembersInjector<WeatherActivity> weatherActivityMembersInjector;

  /**
   * The constructor is private, so instances only come from Builder.build(), which has already
   * checked that both dependencies are set.
   */
  private DaggerWeatherDagger(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // All three module providers read the same AsynCallModule instance that was given to the
    // builder.
    this.bindLifecycleProvider = AsynCallModule_BindLifecycleFactory.create(builder.asynCallModule);
    this.loadingTargetProvider = AsynCallModule_LoadingTargetFactory.create(builder.asynCallModule);
    this.asynCallExecutorProvider =
        AsynCallModule_AsynCallExecutorFactory.create(
            builder.asynCallModule, bindLifecycleProvider, loadingTargetProvider);
    // The call has no members to inject, so a no-op injector is used and each get() just
    // constructs a new call.
    this.getWeatherByCityAsynCallProvider =
        GetWeatherByCityAsynCall_Factory.create(MembersInjectors.<GetWeatherByCityAsynCall>noOp());
    this.weatherPresenterMembersInjector =
        WeatherPresenter_MembersInjector.create(
            asynCallExecutorProvider, getWeatherByCityAsynCallProvider);
    // DoubleCheck caches the first presenter, so within one component every injection receives the
    // same WeatherPresenter, and the executor and call inside it are created only once, along with
    // it.
    this.weatherPresenterProvider =
        DoubleCheck.provider(WeatherPresenter_Factory.create(weatherPresenterMembersInjector));
    this.weatherActivityMembersInjector =
        WeatherActivity_MembersInjector.create(weatherPresenterProvider);
  }

  @Override
  public void inject(WeatherActivity activity) {
    // Only field injection happens here; the presenter is built on the first injection, through
    // the cached provider.
    weatherActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and the component must be set before build().
   */
  public static final class Builder {
    private AsynCallModule asynCallModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module or component surfaces here as an IllegalStateException that names the
     * missing type's canonical class name.
     */
    public WeatherDagger build() {
      if (asynCallModule == null) {
        throw new IllegalStateException(AsynCallModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeatherDagger(this);
    }

    public Builder asynCallModule(AsynCallModule asynCallModule) {
      // checkNotNull rejects null in the setter, so build()'s checks only catch a setter that was
      // never called.
      this.asynCallModule = Preconditions.checkNotNull(asynCallModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
