/*
 * Fills a BaseNewsPresenter's dependencies from five providers held since construction.
 * injectMembers first hands the executor provider to AbstractPresenter_MembersInjector so the
 * inherited base-class field is set. It then pulls one instance from each call provider into the
 * presenter's package-private fields. The static inject methods each set just one of those fields,
 * in the same way injectExecutor is used for the superclass.
 */
package com.evnedor.android.library.news.ui.details.web;

import com.evnedor.android.library.news.api.impl.AddNewsCollectAsynCall;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall;
import com.evnedor.android.library.news.api.impl.DelNewsCollectAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsDetailAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseNewsPresenter: the inherited executor, then the details, collect,
 * uncollect and share calls.
 */
public final class BaseNewsPresenter_MembersInjector implements MembersInjector<BaseNewsPresenter> {
  /**
   * Feeds the field inherited from AbstractPresenter, not one declared in BaseNewsPresenter.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetNewsDetailAsynCall> mGetNewsDetailAsynCallProvider;

  private final Provider<AddNewsCollectAsynCall> mAddNewsCollectAsynCallProvider;

  private final Provider<DelNewsCollectAsynCall> mDelNewsCollectAsynCallProvider;

  private final Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider;

  /**
   * Providers are only stored here; nothing is fetched from them until injectMembers.
   */
  public BaseNewsPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsDetailAsynCall> mGetNewsDetailAsynCallProvider,
      Provider<AddNewsCollectAsynCall> mAddNewsCollectAsynCallProvider,
      Provider<DelNewsCollectAsynCall> mDelNewsCollectAsynCallProvider,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetNewsDetailAsynCallProvider = mGetNewsDetailAsynCallProvider;
    this.mAddNewsCollectAsynCallProvider = mAddNewsCollectAsynCallProvider;
    this.mDelNewsCollectAsynCallProvider = mDelNewsCollectAsynCallProvider;
    this.mAddShareNumAsynCallProvider = mAddShareNumAsynCallProvider;
  }

  /**
   * Same as the constructor, exposed as a static factory that returns the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseNewsPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsDetailAsynCall> mGetNewsDetailAsynCallProvider,
      Provider<AddNewsCollectAsynCall> mAddNewsCollectAsynCallProvider,
      Provider<DelNewsCollectAsynCall> mDelNewsCollectAsynCallProvider,
      Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    return new BaseNewsPresenter_MembersInjector(executorProvider, mGetNewsDetailAsynCallProvider, mAddNewsCollectAsynCallProvider, mDelNewsCollectAsynCallProvider, mAddShareNumAsynCallProvider);
  }

  @Override
  public void injectMembers(BaseNewsPresenter instance) {
    // A null target fails at once with a NullPointerException instead of partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class field first, then the subclass's own fields, following the class hierarchy.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each provider's get is called once per injection, so whether presenters share a call object
    // depends on how that provider is scoped.
    instance.mGetNewsDetailAsynCall = mGetNewsDetailAsynCallProvider.get();
    instance.mAddNewsCollectAsynCall = mAddNewsCollectAsynCallProvider.get();
    instance.mDelNewsCollectAsynCall = mDelNewsCollectAsynCallProvider.get();
    instance.mAddShareNumAsynCall = mAddShareNumAsynCallProvider.get();
  }

  /**
   * Sets only this field on an existing presenter, for an injector that handles the other fields
   * itself, as this class does with injectExecutor.
   */
  public static void injectMGetNewsDetailAsynCall(
      BaseNewsPresenter instance, Provider<GetNewsDetailAsynCall> mGetNewsDetailAsynCallProvider) {
    instance.mGetNewsDetailAsynCall = mGetNewsDetailAsynCallProvider.get();
  }

  public static void injectMAddNewsCollectAsynCall(
      BaseNewsPresenter instance, Provider<AddNewsCollectAsynCall> mAddNewsCollectAsynCallProvider) {
    instance.mAddNewsCollectAsynCall = mAddNewsCollectAsynCallProvider.get();
  }

  public static void injectMDelNewsCollectAsynCall(
      BaseNewsPresenter instance, Provider<DelNewsCollectAsynCall> mDelNewsCollectAsynCallProvider) {
    instance.mDelNewsCollectAsynCall = mDelNewsCollectAsynCallProvider.get();
  }

  /**
   * Last of the four single-field setters; like the others, it calls its provider's get once and
   * skips the null check of injectMembers.
   */
  public static void injectMAddShareNumAsynCall(
      BaseNewsPresenter instance, Provider<AddShareNumAsynCall> mAddShareNumAsynCallProvider) {
    instance.mAddShareNumAsynCall = mAddShareNumAsynCallProvider.get();
  }
}
