/*
 * Sets every injected field of a VideoListPresenter from four providers. injectMembers first sets
 * the inherited executor through AbstractPresenter_MembersInjector, then assigns the list, like
 * and unlike calls in that order. The static single-field methods each set one field and skip the
 * null check.
 */
package com.evnedor.android.library.video.ui.video.list;

import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for VideoListPresenter: the executor it inherits from AbstractPresenter,
 * then its calls, each asked of its provider on every injection.
 */
public final class VideoListPresenter_MembersInjector implements MembersInjector<VideoListPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetVideoListAsynCall> mGetVideoListAsynCallProvider;

  private final Provider<AddVideoZanAsynCall> mAddVideoZanAsynCallProvider;

  private final Provider<DelVideoZanAsynCall> mDelVideoZanAsynCallProvider;

  /**
   * The providers are only stored here; none is asked for a value until an inject method runs.
   */
  public VideoListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoListAsynCall> mGetVideoListAsynCallProvider,
      Provider<AddVideoZanAsynCall> mAddVideoZanAsynCallProvider,
      Provider<DelVideoZanAsynCall> mDelVideoZanAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetVideoListAsynCallProvider = mGetVideoListAsynCallProvider;
    this.mAddVideoZanAsynCallProvider = mAddVideoZanAsynCallProvider;
    this.mDelVideoZanAsynCallProvider = mDelVideoZanAsynCallProvider;
  }

  public static MembersInjector<VideoListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoListAsynCall> mGetVideoListAsynCallProvider,
      Provider<AddVideoZanAsynCall> mAddVideoZanAsynCallProvider,
      Provider<DelVideoZanAsynCall> mDelVideoZanAsynCallProvider) {
    return new VideoListPresenter_MembersInjector(executorProvider, mGetVideoListAsynCallProvider, mAddVideoZanAsynCallProvider, mDelVideoZanAsynCallProvider);
  }

  @Override
  public void injectMembers(VideoListPresenter instance) {
    // Null is rejected before any provider is asked, so a bad call creates no executor or call
    // objects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to the superclass, so it is set through that class's own static
    // helper, and it is set before the presenter's own calls.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetVideoListAsynCall = mGetVideoListAsynCallProvider.get();
    instance.mAddVideoZanAsynCall = mAddVideoZanAsynCallProvider.get();
    instance.mDelVideoZanAsynCall = mDelVideoZanAsynCallProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check instance for null, so a null
   * instance throws NullPointerException at the assignment.
   */
  public static void injectMGetVideoListAsynCall(VideoListPresenter instance, Provider<GetVideoListAsynCall> mGetVideoListAsynCallProvider) {
    instance.mGetVideoListAsynCall = mGetVideoListAsynCallProvider.get();
  }

  public static void injectMAddVideoZanAsynCall(VideoListPresenter instance, Provider<AddVideoZanAsynCall> mAddVideoZanAsynCallProvider) {
    instance.mAddVideoZanAsynCall = mAddVideoZanAsynCallProvider.get();
  }

  public static void injectMDelVideoZanAsynCall(VideoListPresenter instance, Provider<DelVideoZanAsynCall> mDelVideoZanAsynCallProvider) {
    instance.mDelVideoZanAsynCall = mDelVideoZanAsynCallProvider.get();
  }
}
