/*
 * Fills a constructed ModulesMainPresenter: first the base presenter's executor through
 * AbstractPresenter_MembersInjector, then its own modules-call field. DaggerModulesDagger builds
 * this from the executor and modules-call providers and hands it to the presenter factory, which
 * applies it to every presenter it creates.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ModulesMainPresenter: the executor, then the modules call (the
 * modules module's GetIndexMoubleAsynCall).
 */
public final class ModulesMainPresenter_MembersInjector implements MembersInjector<ModulesMainPresenter> {
  /**
   * Source of the executor handed to the base presenter's injection.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider;

  public ModulesMainPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetIndexMoubleAsynCallProvider = mGetIndexMoubleAsynCallProvider;
  }

  public static MembersInjector<ModulesMainPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetIndexMoubleAsynCall> mGetIndexMoubleAsynCallProvider) {
    return new ModulesMainPresenter_MembersInjector(
        executorProvider, mGetIndexMoubleAsynCallProvider);
  }

  @Override
  public void injectMembers(ModulesMainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, then the subclass's own field; the base injector receives the
    // provider and pulls the executor itself.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Fetched on each injection straight from the provider, which DaggerModulesDagger does not
    // wrap in DoubleCheck.
    instance.mGetIndexMoubleAsynCall = mGetIndexMoubleAsynCallProvider.get();
  }
}
