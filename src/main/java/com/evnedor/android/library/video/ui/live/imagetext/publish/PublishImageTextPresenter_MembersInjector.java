/*
 * Sets both injected fields of a PublishImageTextPresenter. The inherited executor goes through
 * AbstractPresenter_MembersInjector.injectExecutor. The publish call is assigned directly, since
 * the field is package-visible here. A null presenter is rejected before either field is set.
 */
package com.evnedor.android.library.video.ui.live.imagetext.publish;

import com.evnedor.android.library.video.api.impl.AddImageTextAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PublishImageTextPresenter: the executor it inherits from
 * AbstractPresenter, then its calls, each asked of its provider on every injection.
 */
public final class PublishImageTextPresenter_MembersInjector implements MembersInjector<PublishImageTextPresenter> {
  /**
   * For the executor field declared in AbstractPresenter; it is handed on as a provider and not
   * resolved here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Supplies the call that sends a new post; get() is called once per injection.
   */
  private final Provider<AddImageTextAsynCall> mAddImageTextAsynCallProvider;

  public PublishImageTextPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<AddImageTextAsynCall> mAddImageTextAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mAddImageTextAsynCallProvider = mAddImageTextAsynCallProvider;
  }

  public static MembersInjector<PublishImageTextPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<AddImageTextAsynCall> mAddImageTextAsynCallProvider) {
    return new PublishImageTextPresenter_MembersInjector(executorProvider, mAddImageTextAsynCallProvider);
  }

  @Override
  public void injectMembers(PublishImageTextPresenter instance) {
    // Checked first, so neither field is set on a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, through the base class's injector, then the subclass
    // field.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // A new get() on each injection; sharing depends on the provider's binding.
    instance.mAddImageTextAsynCall = mAddImageTextAsynCallProvider.get();
  }

  /**
   * Sets only the publish call: there is no null check, and the executor is left untouched.
   */
  public static void injectMAddImageTextAsynCall(PublishImageTextPresenter instance, Provider<AddImageTextAsynCall> mAddImageTextAsynCallProvider) {
    instance.mAddImageTextAsynCall = mAddImageTextAsynCallProvider.get();
  }
}
