/*
 * Maps the list view's requests onto four asynchronous calls. The first page uses one call and
 * later pages another; both send top and UserGUID, and later pages also send dtop. Likes and
 * unlikes send the report's ID. Page results go back through refresh or load with a success flag,
 * the error message and the list. Like results return the same model that was tapped, so the
 * fragment can update it in place.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.api.impl.AddZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.DelZanAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListShangLaAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListXiaLaAsynCall;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the report list a page at a time (pull-down: XiaLa, pull-up: ShangLa) and likes or
 * unlikes a row. Pages load quietly, a like shows loading.
 */
@ActivityScope
public class BaoliaoListPresenter extends AbstractPresenter<BaoliaoListContract.View> implements BaoliaoListContract.Presenter {
    @Inject
    GetRevelationListXiaLaAsynCall mGetRevelationListXiaLaAsynCall;
    @Inject
    GetRevelationListShangLaAsynCall mGetRevelationListShangLaAsynCall;
    @Inject
    AddZanAsynCall mAddZanAsynCall;
    @Inject
    DelZanAsynCall mDelZanAsynCall;

    @Inject
    public BaoliaoListPresenter() {
    }

    @Override
    public void refresh(int top, String userGUID) {
        // UserGUID is passed as given, which is null when everyone's reports are wanted.
        excuteNoLoading(mGetRevelationListXiaLaAsynCall, AsynParams.create("top", top).put("UserGUID", userGUID), new AsynCallback<List<BaoliaoModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoModel> data) {
                view().refresh(true, null, data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // On failure the list is null and the throwable's message is passed on, though the
                // fragment's refresh does not use it.
                view().refresh(false, throwable.getMessage(), null);
            }
        });
    }

    @Override
    public void loadMore(int top, int dtop, String userGUID) {
        // Sends the same top and UserGUID as refresh, plus dtop, the number of reports already
        // shown. With top 10, the request after one full page sends dtop 10.
        excuteNoLoading(mGetRevelationListShangLaAsynCall, AsynParams.create("top", top).put("dtop", dtop).put("UserGUID", userGUID), new AsynCallback<List<BaoliaoModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoModel> data) {
                view().load(true, null, data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().load(false, throwable.getMessage(), null);
            }
        });
    }

    @Override
    public void addZan(final BaoliaoModel model) {
        // model is final so both callbacks return the same instance. On error the view still gets
        // false with that model, through the same method.
        excute(mAddZanAsynCall, AsynParams.create("ID", model.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().addZan(data, model);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().addZan(false, model);
            }
        });
    }

    @Override
    public void deleteZan(final BaoliaoModel model) {
        // Mirrors addZan, but uses the delete call and reports through deleteZan.
        excute(mDelZanAsynCall, AsynParams.create("ID", model.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().deleteZan(data, model);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().deleteZan(false, model);
            }
        });
    }
}
