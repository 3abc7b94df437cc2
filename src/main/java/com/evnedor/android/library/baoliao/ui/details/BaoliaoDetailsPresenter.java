/*
 * Turns each request from the details view into one asynchronous call, with parameters built from
 * the report or comment ID, and sends every outcome back to the matching view method. On success
 * the server's Boolean or list passes straight through. On error a write reports false and a
 * comment page reports null, so the view is reached through the same method on success and on
 * failure. The six call fields are set by field injection after the empty constructor runs, so
 * none of these methods can work before injection has finished.
 */
package com.evnedor.android.library.baoliao.ui.details;

import com.evnedor.android.library.baoliao.api.impl.AddBaoliaoCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DingRevelationCommentAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetBaoliaoCommentListAsynCall;
import com.evnedor.android.library.baoliao.api.impl.ReportAsynCall;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Runs a report's calls for the details screen (and the home page's report rows): comments,
 * comment, thumbs-up, like, unlike, report. Writes show loading; pages load quietly.
 */
@ActivityScope
public class BaoliaoDetailsPresenter extends AbstractPresenter<BaoliaoDetailsContract.View> implements BaoliaoDetailsContract.Presenter {
    /**
     * Only the comment-list call serves two methods: the first page and later pages use the same
     * call and differ only in the dtop value they send.
     */
    @Inject
    GetBaoliaoCommentListAsynCall mGetBaoliaoCommentListAsynCall;
    @Inject
    AddBaoliaoCommentAsynCall mAddBaoliaoCommentAsynCall;
    @Inject
    DingRevelationCommentAsynCall mDingRevelationCommentAsynCall;
    @Inject
    AddZanAsynCall mAddZanAsynCall;
    @Inject
    DelZanAsynCall mDelZanAsynCall;
    @Inject
    ReportAsynCall mReportAsynCall;

    @Inject
    public BaoliaoDetailsPresenter() {
    }

    @Override
    public void addZan(String id) {
        // Sends the report ID under the key "ID". The view gets the server's Boolean, or false
        // when the call fails.
        excute(mAddZanAsynCall, AsynParams.create("ID", id), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().addZan(data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().addZan(false);
            }
        });
    }

    @Override
    public void deleteZan(String id) {
        excute(mDelZanAsynCall, AsynParams.create("ID", id), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().deleteZan(data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().deleteZan(false);
            }
        });
    }

    @Override
    public void addBaoliaoComment(String id, String content) {
        // The comment text goes under "content" next to the ID; report() uses the same two keys.
        excute(mAddBaoliaoCommentAsynCall, AsynParams.create("ID", id).put("content", content), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().addBaoliaoComment(data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().addBaoliaoComment(false);
            }
        });
    }

    @Override
    public void report(String id, String content) {
        // Same parameter shape as addBaoliaoComment; only the injected call object and the view
        // method differ.
        excute(mReportAsynCall, AsynParams.create("ID", id).put("content", content), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().report(data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().report(false);
            }
        });
    }

    /**
     * model is final so that both callbacks hand back the same object the caller passed in, not a
     * copy or an ID.
     */
    @Override
    public void dingRevelationComment(final BaoliaoCommentModel model) {
        // Only the comment's ID is sent. A null model throws here, before any call starts.
        excute(mDingRevelationCommentAsynCall, AsynParams.create("ID", model.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().dingRevelationComment(data, model);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().dingRevelationComment(false, model);
            }
        });
    }

    @Override
    public void getBaoliaoCommentListRefresh(String id) {
        // The first page is dtop 0, meaning nothing is skipped. If 10 comments are already shown,
        // a later load passes dtop 10.
        excuteNoLoading(mGetBaoliaoCommentListAsynCall, AsynParams.create("ID", id).put("dtop", 0), new AsynCallback<List<BaoliaoCommentModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoCommentModel> data) {
                view().getBaoliaoCommentListRefresh(data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // A failed page arrives as null rather than as an empty list, so the view can tell
                // an error apart from a report with no comments.
                view().getBaoliaoCommentListRefresh(null);
            }
        });
    }

    @Override
    public void getBaoliaoCommentListLoad(String id, int dtop) {
        // Same call and keys as the first page; only dtop and the view method receiving the result
        // differ.
        excuteNoLoading(mGetBaoliaoCommentListAsynCall, AsynParams.create("ID", id).put("dtop", dtop), new AsynCallback<List<BaoliaoCommentModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoCommentModel> data) {
                view().getBaoliaoCommentListLoad(data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().getBaoliaoCommentListLoad(null);
            }
        });
    }
}
