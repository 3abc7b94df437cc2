/*
 * Sets both injected fields of an ImageTextPresenter. The inherited executor goes through
 * AbstractPresenter_MembersInjector.injectExecutor. The list call is assigned directly, since the
 * field is package-visible in this package. A null presenter is rejected before anything is set.
 */
package com.evnedor.android.library.video.ui.live.imagetext;

import com.evnedor.android.library.video.api.impl.GetImageTextListAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ImageTextPresenter: the executor it inherits from AbstractPresenter,
 * then its calls, each asked of its provider on every injection.
 */
public final class ImageTextPresenter_MembersInjector implements MembersInjector<ImageTextPresenter> {
  /**
   * For the executor field declared in AbstractPresenter; it is passed on as a provider and not
   * resolved here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  /**
   * Supplies the call that fetches image-text pages; get() is called once per injection.
   */
  private final Provider<GetImageTextListAsynCall> mGetImageTextListAsynCallProvider;

  public ImageTextPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetImageTextListAsynCall> mGetImageTextListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetImageTextListAsynCallProvider = mGetImageTextListAsynCallProvider;
  }

  public static MembersInjector<ImageTextPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetImageTextListAsynCall> mGetImageTextListAsynCallProvider) {
    return new ImageTextPresenter_MembersInjector(executorProvider, mGetImageTextListAsynCallProvider);
  }

  @Override
  public void injectMembers(ImageTextPresenter instance) {
    // Checked first, so neither field is set on a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, through the base class's own injector, then the subclass
    // field.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // A new get() on each injection; the provider's binding decides whether calls are shared.
    instance.mGetImageTextListAsynCall = mGetImageTextListAsynCallProvider.get();
  }

  /**
   * Sets only the list call: there is no null check, and the executor is left as it was.
   */
  public static void injectMGetImageTextListAsynCall(ImageTextPresenter instance, Provider<GetImageTextListAsynCall> mGetImageTextListAsynCallProvider) {
    instance.mGetImageTextListAsynCall = mGetImageTextListAsynCallProvider.get();
  }
}
