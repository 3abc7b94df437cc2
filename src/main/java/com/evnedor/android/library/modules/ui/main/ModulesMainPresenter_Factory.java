/*
 * Builds a new ModulesMainPresenter on each get and runs the given members injector on it, so its
 * executor and modules call are set before it is returned. DaggerModulesDagger wraps this factory
 * in DoubleCheck, which limits it to one presenter per component.
 */
package com.evnedor.android.library.modules.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A new ModulesMainPresenter on every get(), its fields then injected.
 */
public final class ModulesMainPresenter_Factory implements Factory<ModulesMainPresenter> {
  private final MembersInjector<ModulesMainPresenter> modulesMainPresenterMembersInjector;

  public ModulesMainPresenter_Factory(MembersInjector<ModulesMainPresenter> modulesMainPresenterMembersInjector) {
    this.modulesMainPresenterMembersInjector = modulesMainPresenterMembersInjector;
  }

  @Override
  public ModulesMainPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(modulesMainPresenterMembersInjector, new ModulesMainPresenter());
  }

  public static Factory<ModulesMainPresenter> create(MembersInjector<ModulesMainPresenter> modulesMainPresenterMembersInjector) {
    return new ModulesMainPresenter_Factory(modulesMainPresenterMembersInjector);
  }
}
