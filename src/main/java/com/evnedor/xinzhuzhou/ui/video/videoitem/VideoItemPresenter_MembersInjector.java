/*
 * Fills a VideoItemPresenter's fields from four providers: the executor through the base
 * presenter's injector, then the index, channel-list and like call objects. The constructor and
 * create only keep the providers, and each injectMembers call asks every provider once. The static
 * per-field methods set one field alone, without the null check. VideoItemPresenter_Factory passes
 * each new presenter through a MembersInjector of this type.
 */
package com.evnedor.xinzhuzhou.ui.video.videoitem;

import com.evnedor.xinzhuzhou.api.impl.GetAddNumAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVideoIndexAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVideoListAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoItemPresenter_MembersInjector
    implements MembersInjector<VideoItemPresenter> {
  /**
   * This provider is passed whole to AbstractPresenter_MembersInjector and is never read here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetVideoIndexAsynCall> mGetVideoIndexAsynCallProvider;

  private final Provider<GetVideoListAsynCall> mGetVideoListAsynCallProvider;

  private final Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider;

  public VideoItemPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoIndexAsynCall> mGetVideoIndexAsynCallProvider,
      Provider<GetVideoListAsynCall> mGetVideoListAsynCallProvider,
      Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetVideoIndexAsynCallProvider = mGetVideoIndexAsynCallProvider;
    this.mGetVideoListAsynCallProvider = mGetVideoListAsynCallProvider;
    this.mGetAddNumAsynCallProvider = mGetAddNumAsynCallProvider;
  }

  public static MembersInjector<VideoItemPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetVideoIndexAsynCall> mGetVideoIndexAsynCallProvider,
      Provider<GetVideoListAsynCall> mGetVideoListAsynCallProvider,
      Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider) {
    return new VideoItemPresenter_MembersInjector(
        executorProvider,
        mGetVideoIndexAsynCallProvider,
        mGetVideoListAsynCallProvider,
        mGetAddNumAsynCallProvider);
  }

  @Override
  public void injectMembers(VideoItemPresenter instance) {
    if (instance == null) {
      // A null presenter is rejected before any provider is asked, so a failed call obtains no
      // objects.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to AbstractPresenter, so its own injector sets it before the
    // subclass's fields.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // The three call fields are assigned in the order index, list, like. Each comes from a fresh
    // get() on its provider.
    instance.mGetVideoIndexAsynCall = mGetVideoIndexAsynCallProvider.get();
    instance.mGetVideoListAsynCall = mGetVideoListAsynCallProvider.get();
    instance.mGetAddNumAsynCall = mGetAddNumAsynCallProvider.get();
  }

  public static void injectMGetVideoIndexAsynCall(
      VideoItemPresenter instance, Provider<GetVideoIndexAsynCall> mGetVideoIndexAsynCallProvider) {
    instance.mGetVideoIndexAsynCall = mGetVideoIndexAsynCallProvider.get();
  }

  public static void injectMGetVideoListAsynCall(
      VideoItemPresenter instance, Provider<GetVideoListAsynCall> mGetVideoListAsynCallProvider) {
    instance.mGetVideoListAsynCall = mGetVideoListAsynCallProvider.get();
  }

  public static void injectMGetAddNumAsynCall(
      VideoItemPresenter instance, Provider<GetAddNumAsynCall> mGetAddNumAsynCallProvider) {
    instance.mGetAddNumAsynCall = mGetAddNumAsynCallProvider.get();
  }
}
