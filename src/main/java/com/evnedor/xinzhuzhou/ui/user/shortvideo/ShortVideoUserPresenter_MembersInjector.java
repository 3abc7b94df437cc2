/*
 * Fills a presenter's injected fields from three providers, in order: the executor field declared
 * on AbstractPresenter, then the profile call, then the video call. injectMembers throws a
 * NullPointerException for a null presenter before touching any provider. The two static helpers
 * each set a single call field, without the null check.
 */
package com.evnedor.xinzhuzhou.ui.user.shortvideo;

import com.evnedor.xinzhuzhou.api.impl.GetPersonalInfoAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalVideosAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoUserPresenter_MembersInjector implements MembersInjector<ShortVideoUserPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetPersonalInfoAsynCall> mGetPersonalInfoAsynCallProvider;

  private final Provider<GetPersonalVideosAsynCall> mGetPersonalVideosAsynCallProvider;

  /**
   * Keeps the three providers for later, and nothing is fetched until injectMembers or a static
   * helper runs.
   */
  public ShortVideoUserPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider, Provider<GetPersonalInfoAsynCall> mGetPersonalInfoAsynCallProvider, Provider<GetPersonalVideosAsynCall> mGetPersonalVideosAsynCallProvider) {  
    this.executorProvider = executorProvider;
    this.mGetPersonalInfoAsynCallProvider = mGetPersonalInfoAsynCallProvider;
    this.mGetPersonalVideosAsynCallProvider = mGetPersonalVideosAsynCallProvider;
  }

  public static MembersInjector<ShortVideoUserPresenter> create(Provider<AsynCallExecutor> executorProvider, Provider<GetPersonalInfoAsynCall> mGetPersonalInfoAsynCallProvider, Provider<GetPersonalVideosAsynCall> mGetPersonalVideosAsynCallProvider) {
    return new ShortVideoUserPresenter_MembersInjector(executorProvider, mGetPersonalInfoAsynCallProvider, mGetPersonalVideosAsynCallProvider);
  }

  @Override
  public void injectMembers(ShortVideoUserPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to AbstractPresenter, so that class's injector assigns it from
    // executorProvider.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);  
    // Each field takes one get() from its provider per injection. These fields are package-visible
    // so this class can assign them directly.
    instance.mGetPersonalInfoAsynCall = mGetPersonalInfoAsynCallProvider.get();
    instance.mGetPersonalVideosAsynCall = mGetPersonalVideosAsynCallProvider.get();
  }

  public static void injectMGetPersonalInfoAsynCall(ShortVideoUserPresenter instance, Provider<GetPersonalInfoAsynCall> mGetPersonalInfoAsynCallProvider) {
    instance.mGetPersonalInfoAsynCall = mGetPersonalInfoAsynCallProvider.get();
  }

  public static void injectMGetPersonalVideosAsynCall(ShortVideoUserPresenter instance, Provider<GetPersonalVideosAsynCall> mGetPersonalVideosAsynCallProvider) {
    instance.mGetPersonalVideosAsynCall = mGetPersonalVideosAsynCallProvider.get();
  }
}
