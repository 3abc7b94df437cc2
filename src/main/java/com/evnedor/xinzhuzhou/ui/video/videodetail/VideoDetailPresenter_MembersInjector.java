/*
 * Fills the injectable fields of a VideoDetailPresenter from three providers. The constructor and
 * create only store the providers, so nothing is obtained until injectMembers runs. injectMembers
 * sets the executor through the base presenter's injector first, then takes one object from each
 * call provider and assigns it straight to the presenter's package-visible fields. The two static
 * inject methods each set one field on their own and skip the null check.
 */
package com.evnedor.xinzhuzhou.ui.video.videodetail;

import com.evnedor.xinzhuzhou.api.impl.AddVideoCommentAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetAddNumAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailPresenter_MembersInjector
    implements MembersInjector<VideoDetailPresenter> {
  /**
   * Holds the executor provider; it is not read here but passed whole to
   * AbstractPresenter_MembersInjector.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider;

  private final Provider<AddVideoCommentAsynCall> mAddVideoCommentAsynCallProvider;

  public VideoDetailPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider,
      Provider<AddVideoCommentAsynCall> mAddVideoCommentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetAddNumAsynCallProvider = mGetAddNumAsynCallProvider;
    this.mAddVideoCommentAsynCallProvider = mAddVideoCommentAsynCallProvider;
  }

  public static MembersInjector<VideoDetailPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider,
      Provider<AddVideoCommentAsynCall> mAddVideoCommentAsynCallProvider) {
    return new VideoDetailPresenter_MembersInjector(
        executorProvider, mGetAddNumAsynCallProvider, mAddVideoCommentAsynCallProvider);
  }

  @Override
  public void injectMembers(VideoDetailPresenter instance) {
    if (instance == null) {
      // A null presenter is rejected before any provider is asked, so a failed call obtains no
      // objects.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to AbstractPresenter, so its own injector sets it, ahead of the
    // subclass fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // get() is called once per injection; whether that returns a shared or a new call object
    // depends on how the provider is bound.
    instance.mGetAddNumAsynCall = mGetAddNumAsynCallProvider.get();
    instance.mAddVideoCommentAsynCall = mAddVideoCommentAsynCallProvider.get();
  }

  public static void injectMGetAddNumAsynCall(
      VideoDetailPresenter instance, Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider) {
    instance.mGetAddNumAsynCall = mGetAddNumAsynCallProvider.get();
  }

  public static void injectMAddVideoCommentAsynCall(
      VideoDetailPresenter instance,
      Provider<AddVideoCommentAsynCall> mAddVideoCommentAsynCallProvider) {
    instance.mAddVideoCommentAsynCall = mAddVideoCommentAsynCallProvider.get();
  }
}
