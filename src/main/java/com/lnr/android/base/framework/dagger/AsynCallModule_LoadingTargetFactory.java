/*
 * Wraps AsynCallModule so Dagger can obtain the LoadingProxy through a Factory; since
 * loadingTarget() returns the module's host, each get() yields that same host object.
 */
package com.lnr.android.base.framework.dagger;

import com.lnr.android.base.framework.data.asyn.core.LoadingProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AsynCallModule.loadingTarget(). get() asks the module each time.
 */
public final class AsynCallModule_LoadingTargetFactory implements Factory<LoadingProxy> {
  private final AsynCallModule module;

  public AsynCallModule_LoadingTargetFactory(AsynCallModule module) {
    this.module = module;
  }

  @Override
  public LoadingProxy get() {
    // A null host fails here with the given message rather than later in the executor.
    return Preconditions.checkNotNull(
        module.loadingTarget(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingProxy> create(AsynCallModule module) {
    return new AsynCallModule_LoadingTargetFactory(module);
  }
}
