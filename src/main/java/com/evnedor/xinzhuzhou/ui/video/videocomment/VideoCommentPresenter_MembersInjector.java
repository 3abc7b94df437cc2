/*
 * Dagger member injector for VideoCommentPresenter that fills two fields from providers. The first
 * is the executor declared on AbstractPresenter, set through that class's own injector helper. The
 * second is the mGetVideoCommentsAsynCall call object. The factory runs this injector on each
 * presenter it creates.
 */
package com.evnedor.xinzhuzhou.ui.video.videocomment;

import com.evnedor.xinzhuzhou.api.impl.GetVideoCommentsAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentPresenter_MembersInjector implements MembersInjector<VideoCommentPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetVideoCommentsAsynCall> mGetVideoCommentsAsynCallProvider;

  public VideoCommentPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoCommentsAsynCall> mGetVideoCommentsAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetVideoCommentsAsynCallProvider = mGetVideoCommentsAsynCallProvider;
  }

  public static MembersInjector<VideoCommentPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoCommentsAsynCall> mGetVideoCommentsAsynCallProvider) {
    return new VideoCommentPresenter_MembersInjector(
        executorProvider, mGetVideoCommentsAsynCallProvider);
  }

  @Override
  public void injectMembers(VideoCommentPresenter instance) {
    // A null presenter is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited executor field is set first through AbstractPresenter's helper, which takes
    // the provider itself rather than a resolved value.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetVideoCommentsAsynCall = mGetVideoCommentsAsynCallProvider.get();
  }

  public static void injectMGetVideoCommentsAsynCall(
      VideoCommentPresenter instance,
      Provider<GetVideoCommentsAsynCall> mGetVideoCommentsAsynCallProvider) {
    // Static helper that sets only the async-call field and leaves the executor untouched.
    instance.mGetVideoCommentsAsynCall = mGetVideoCommentsAsynCallProvider.get();
  }
}
