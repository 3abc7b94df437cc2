/*
 * Fills a ShiZhengPresenter's injected fields from three providers. injectMembers sets the
 * executor first through the AbstractPresenter injector, then the refresh and load-more call
 * fields, taking each from its provider's get at the time of injection. The two static helpers
 * each set a single field. ShiZhengPresenter_Factory runs this injector on every new presenter.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng;

import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RefreshPoliticsListAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiZhengPresenter_MembersInjector implements MembersInjector<ShiZhengPresenter> {
  /**
   * Supplies the executor declared on AbstractPresenter. That field is set through
   * AbstractPresenter_MembersInjector rather than assigned here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<RefreshPoliticsListAsynCall> mRefreshPoliticsListAsynCallProvider;

  private final Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider;

  public ShiZhengPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<RefreshPoliticsListAsynCall> mRefreshPoliticsListAsynCallProvider, Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mRefreshPoliticsListAsynCallProvider = mRefreshPoliticsListAsynCallProvider;
    this.mLoadGetNewsChildUpListAsynCallProvider = mLoadGetNewsChildUpListAsynCallProvider;
  }

  public static MembersInjector<ShiZhengPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<RefreshPoliticsListAsynCall> mRefreshPoliticsListAsynCallProvider, Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    return new ShiZhengPresenter_MembersInjector(executorProvider, mRefreshPoliticsListAsynCallProvider, mLoadGetNewsChildUpListAsynCallProvider);
  }

  @Override
  public void injectMembers(ShiZhengPresenter instance) {
    // A null presenter fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set before the two fields declared on ShiZhengPresenter.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mRefreshPoliticsListAsynCall = mRefreshPoliticsListAsynCallProvider.get();
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
  }

  /**
   * Sets only the refresh call field and leaves the executor and the load-more field untouched.
   */
  public static void injectMRefreshPoliticsListAsynCall(ShiZhengPresenter instance,
      Provider<RefreshPoliticsListAsynCall> mRefreshPoliticsListAsynCallProvider) {
    instance.mRefreshPoliticsListAsynCall = mRefreshPoliticsListAsynCallProvider.get();
  }

  /**
   * Sets only the load-more call field, taking a value from its provider on each call.
   */
  public static void injectMLoadGetNewsChildUpListAsynCall(ShiZhengPresenter instance,
      Provider<LoadGetNewsChildUpListAsynCall> mLoadGetNewsChildUpListAsynCallProvider) {
    instance.mLoadGetNewsChildUpListAsynCall = mLoadGetNewsChildUpListAsynCallProvider.get();
  }
}
