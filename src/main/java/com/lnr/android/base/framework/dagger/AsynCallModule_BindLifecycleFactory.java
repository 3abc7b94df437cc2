/*
 * Wraps AsynCallModule so Dagger can obtain the screen's LifecycleTransformer through a Factory;
 * create() and the constructor only store the module.
 */
package com.lnr.android.base.framework.dagger;

import com.trello.rxlifecycle2.LifecycleTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AsynCallModule.bindLifecycle(). get() asks the module each time.
 */
public final class AsynCallModule_BindLifecycleFactory implements Factory<LifecycleTransformer> {
  private final AsynCallModule module;

  public AsynCallModule_BindLifecycleFactory(AsynCallModule module) {
    this.module = module;
  }

  @Override
  public LifecycleTransformer get() {
    // A null from bindLifecycle() fails here with this message instead of reaching the executor.
    return Preconditions.checkNotNull(
        module.bindLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(AsynCallModule module) {
    return new AsynCallModule_BindLifecycleFactory(module);
  }
}
