/*
 * Builds the read-history request for the current user and page, runs it without a loading
 * indicator, and passes the rows or the error message back to the view. The final refresh flag is
 * captured by the callback, so each answer goes to the view's refresh or load to match the request
 * that started it.
 */
package com.evnedor.android.library.account.ui.history;

import com.evnedor.android.library.account.api.impl.GetReadHistoryAsynCall;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the read history: loads its pages for the signed-in user.
 */
@ActivityScope
public class HistoryPresenter extends AbstractPresenter<HistoryContract.View> implements HistoryContract.Presenter {
    @Inject
    GetReadHistoryAsynCall mGetReadHistoryAsynCall;

    @Inject
    public HistoryPresenter() {
    }

    @Override
    public void getHistory(final boolean refresh, int top, int dtop) {
        // The user id is read from AccountHelper at call time, so a request made after a new
        // sign-in uses that account; top goes in as "num" and dtop as the rows to skip, e.g. dtop
        // 20 asks for the page after the first 20 rows.
        AsynParams params = AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId())
                .put("num", String.valueOf(top))
                .put("dtop", String.valueOf(dtop));
        // Uses the no-loading variant of excute, unlike the login calls, which use excute.
        excuteNoLoading(mGetReadHistoryAsynCall, params, new AsynCallback<List<NewsCollectModel>>() {
            @Override
            public void onCallResponse(List<NewsCollectModel> data) {
                if (refresh) {
                    // Success passes true, no message and the rows as the call returned them.
                    view().refresh(true, null, data);
                } else {
                    view().load(true, null, data);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
                if (refresh) {
                    // Failure passes false, the throwable's message (which may be null) and no
                    // data.
                    view().refresh(false, throwable.getMessage(), null);
                } else {
                    view().load(false, throwable.getMessage(), null);
                }
            }
        });
    }
}
