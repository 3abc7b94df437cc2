/*
 * Fills the dependency fields of a NewsFirstPresenter from six Providers, implementing Dagger's
 * MembersInjector. The constructor and the static create factory only store the providers. The
 * injection work happens in injectMembers: the executor field goes through
 * AbstractPresenter_MembersInjector, and the five request-call fields are assigned directly from
 * their providers. The static injectM… methods each set a single field, so callers can inject
 * fields one at a time instead of all together.
 */
package com.evnedor.xinzhuzhou.ui.news.first;

import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetAddNumAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetFirstNewsDataAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetFirstNewsDataNewAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetMoreIndex2AsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFirstPresenter_MembersInjector
    implements MembersInjector<NewsFirstPresenter> {
  /**
   * Each provider is read only when a presenter is injected, not when this object is built.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetListAdAsynCall> mGetListAdAsynCallProvider;

  private final Provider<GetFirstNewsDataAsynCall> mGetNewsFirstInfoAsynCallProvider;

  private final Provider<GetFirstNewsDataNewAsynCall> mGetFirstNewsDataNewAsynCallProvider;

  private final Provider<GetMoreIndex2AsynCall> mGetMoreIndex2AsynCallProvider;

  private final Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider;

  public NewsFirstPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetListAdAsynCall> mGetListAdAsynCallProvider,
      Provider<GetFirstNewsDataAsynCall> mGetNewsFirstInfoAsynCallProvider,
      Provider<GetFirstNewsDataNewAsynCall> mGetFirstNewsDataNewAsynCallProvider,
      Provider<GetMoreIndex2AsynCall> mGetMoreIndex2AsynCallProvider,
      Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetListAdAsynCallProvider = mGetListAdAsynCallProvider;
    this.mGetNewsFirstInfoAsynCallProvider = mGetNewsFirstInfoAsynCallProvider;
    this.mGetFirstNewsDataNewAsynCallProvider = mGetFirstNewsDataNewAsynCallProvider;
    this.mGetMoreIndex2AsynCallProvider = mGetMoreIndex2AsynCallProvider;
    this.mGetAddNumAsynCallProvider = mGetAddNumAsynCallProvider;
  }

  /**
   * Does the same as the constructor. It returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NewsFirstPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetListAdAsynCall> mGetListAdAsynCallProvider,
      Provider<GetFirstNewsDataAsynCall> mGetNewsFirstInfoAsynCallProvider,
      Provider<GetFirstNewsDataNewAsynCall> mGetFirstNewsDataNewAsynCallProvider,
      Provider<GetMoreIndex2AsynCall> mGetMoreIndex2AsynCallProvider,
      Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider) {
    return new NewsFirstPresenter_MembersInjector(
        executorProvider,
        mGetListAdAsynCallProvider,
        mGetNewsFirstInfoAsynCallProvider,
        mGetFirstNewsDataNewAsynCallProvider,
        mGetMoreIndex2AsynCallProvider,
        mGetAddNumAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsFirstPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor declared on the presenter's superclass is injected first. Its injector is
    // handed the provider itself rather than a resolved value.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // get() is called once per field on every injection. Whether two presenters end up sharing an
    // instance is decided by how each provider is bound, not by this code.
    instance.mGetListAdAsynCall = mGetListAdAsynCallProvider.get();
    instance.mGetNewsFirstInfoAsynCall = mGetNewsFirstInfoAsynCallProvider.get();
    instance.mGetFirstNewsDataNewAsynCall = mGetFirstNewsDataNewAsynCallProvider.get();
    instance.mGetMoreIndex2AsynCall = mGetMoreIndex2AsynCallProvider.get();
    instance.mGetAddNumAsynCall = mGetAddNumAsynCallProvider.get();
  }

  /**
   * Sets only the ad-list call field and leaves the presenter's other fields unchanged.
   */
  public static void injectMGetListAdAsynCall(
      NewsFirstPresenter instance, Provider<GetListAdAsynCall> mGetListAdAsynCallProvider) {
    instance.mGetListAdAsynCall = mGetListAdAsynCallProvider.get();
  }

  public static void injectMGetNewsFirstInfoAsynCall(
      NewsFirstPresenter instance,
      Provider<GetFirstNewsDataAsynCall> mGetNewsFirstInfoAsynCallProvider) {
    instance.mGetNewsFirstInfoAsynCall = mGetNewsFirstInfoAsynCallProvider.get();
  }

  public static void injectMGetFirstNewsDataNewAsynCall(
      NewsFirstPresenter instance,
      Provider<GetFirstNewsDataNewAsynCall> mGetFirstNewsDataNewAsynCallProvider) {
    instance.mGetFirstNewsDataNewAsynCall = mGetFirstNewsDataNewAsynCallProvider.get();
  }

  public static void injectMGetMoreIndex2AsynCall(
      NewsFirstPresenter instance,
      Provider<GetMoreIndex2AsynCall> mGetMoreIndex2AsynCallProvider) {
    instance.mGetMoreIndex2AsynCall = mGetMoreIndex2AsynCallProvider.get();
  }

  public static void injectMGetAddNumAsynCall(
      NewsFirstPresenter instance, Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider) {
    instance.mGetAddNumAsynCall = mGetAddNumAsynCallProvider.get();
  }
}
