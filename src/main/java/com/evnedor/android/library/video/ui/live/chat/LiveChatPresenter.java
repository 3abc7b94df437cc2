package com.evnedor.android.library.video.ui.live.chat;

import com.evnedor.android.library.video.api.impl.AddLiveCommentAsynCall;
import com.evnedor.android.library.video.api.impl.GetLiveCommentAsynCall;
import com.evnedor.android.library.video.model.LiveCommentModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a live channel's chat page by page (no loading dialog) and sends comments (with the
 * loading dialog).
 */
@ActivityScope
public class LiveChatPresenter extends AbstractPresenter<LiveChatContract.View> implements LiveChatContract.Presenter {

    @Inject
    GetLiveCommentAsynCall mGetLiveCommentAsynCall;

    @Inject
    AddLiveCommentAsynCall mAddLiveCommentAsynCall;

    @Inject
    public LiveChatPresenter() {
    }

    @Override
    public void getCommentList(String id, String num, String dtop) {
        final boolean refresh = "0".equals(dtop);
        AsynParams params = AsynParams.create("id", id)
                .put("num", num)
                .put("dtop", dtop);
        excuteNoLoading(mGetLiveCommentAsynCall, params, new AsynCallback<List<LiveCommentModel>>() {
            @Override
            public void onCallResponse(List<LiveCommentModel> data) {
                if (refresh) {
                    view().refresh(true, null, data);
                } else {
                    view().load(true, null, data);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
                if (refresh) {
                    view().refresh(false, throwable.getMessage(), null);
                } else {
                    view().load(false, throwable.getMessage(), null);
                }
            }
        });
    }

    @Override
    public void addComment(String id, String content) {
        excute(mAddLiveCommentAsynCall, AsynParams.create("id", id).put("content", content), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().addComment(data, null);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().addComment(false, throwable.getMessage());
            }
        });
    }
}
