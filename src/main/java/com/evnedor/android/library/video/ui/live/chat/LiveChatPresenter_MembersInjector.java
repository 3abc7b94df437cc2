package com.evnedor.android.library.video.ui.live.chat;

import com.evnedor.android.library.video.api.impl.AddLiveCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveCommentAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LiveChatPresenter: the executor it inherits from AbstractPresenter,
 * then its calls, each asked of its provider on every injection.
 */
public final class LiveChatPresenter_MembersInjector implements MembersInjector<LiveChatPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLiveCommentAsynCall> mGetLiveCommentAsynCallProvider;

  private final Provider<AddLiveCommentAsynCall> mAddLiveCommentAsynCallProvider;

  public LiveChatPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveCommentAsynCall> mGetLiveCommentAsynCallProvider,
      Provider<AddLiveCommentAsynCall> mAddLiveCommentAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLiveCommentAsynCallProvider = mGetLiveCommentAsynCallProvider;
    this.mAddLiveCommentAsynCallProvider = mAddLiveCommentAsynCallProvider;
  }

  public static MembersInjector<LiveChatPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLiveCommentAsynCall> mGetLiveCommentAsynCallProvider,
      Provider<AddLiveCommentAsynCall> mAddLiveCommentAsynCallProvider) {
    return new LiveChatPresenter_MembersInjector(executorProvider, mGetLiveCommentAsynCallProvider, mAddLiveCommentAsynCallProvider);
  }

  @Override
  public void injectMembers(LiveChatPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetLiveCommentAsynCall = mGetLiveCommentAsynCallProvider.get();
    instance.mAddLiveCommentAsynCall = mAddLiveCommentAsynCallProvider.get();
  }

  public static void injectMGetLiveCommentAsynCall(LiveChatPresenter instance, Provider<GetLiveCommentAsynCall> mGetLiveCommentAsynCallProvider) {
    instance.mGetLiveCommentAsynCall = mGetLiveCommentAsynCallProvider.get();
  }

  public static void injectMAddLiveCommentAsynCall(LiveChatPresenter instance, Provider<AddLiveCommentAsynCall> mAddLiveCommentAsynCallProvider) {
    instance.mAddLiveCommentAsynCall = mAddLiveCommentAsynCallProvider.get();
  }
}
