/*
 * Adapts the module's provider method to Dagger's Factory interface. The two Provider fields are
 * resolved only inside get(), so each call receives the current lifecycle binding and loading
 * target. A null result from the module is turned into an exception rather than handed to the
 * caller.
 */
package com.lnr.android.base.framework.dagger;

import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.data.asyn.core.LoadingProxy;
import com.trello.rxlifecycle2.LifecycleTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AsynCallModule.asynCallExecutor(). get() asks both providers and the module
 * again, so every injection gets a new executor.
 */
public final class AsynCallModule_AsynCallExecutorFactory implements Factory<AsynCallExecutor> {
  private final AsynCallModule module;

  private final Provider<LifecycleTransformer> lifecycleProvider;

  private final Provider<LoadingProxy> loadingProvider;

  public AsynCallModule_AsynCallExecutorFactory(
      AsynCallModule module,
      Provider<LifecycleTransformer> lifecycleProvider,
      Provider<LoadingProxy> loadingProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.loadingProvider = loadingProvider;
  }

  @Override
  public AsynCallExecutor get() {
    // checkNotNull throws with this message if asynCallExecutor() returns null, because the
    // @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.asynCallExecutor(lifecycleProvider.get(), loadingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry the component uses; it only wraps the arguments, so nothing is resolved until
   * get().
   */
  public static Factory<AsynCallExecutor> create(
      AsynCallModule module,
      Provider<LifecycleTransformer> lifecycleProvider,
      Provider<LoadingProxy> loadingProvider) {
    return new AsynCallModule_AsynCallExecutorFactory(module, lifecycleProvider, loadingProvider);
  }
}
