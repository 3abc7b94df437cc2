/*
 * Turns a programme list request into one asynchronous call and hands the outcome to the view's
 * refresh.
 */
package com.evnedor.android.library.video.ui.live.programme;

import com.evnedor.android.library.video.api.impl.GetLiveProgrammeAsynCall;
import com.evnedor.android.library.video.model.LiveProgrammeModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a live channel's programme list, without a loading dialog.
 */
@ActivityScope
public class LiveProgrammePresenter extends AbstractPresenter<LiveProgrammeContract.View> implements LiveProgrammeContract.Presenter {

    @Inject
    GetLiveProgrammeAsynCall mGetLiveProgrammeAsynCall;

    /**
     * Takes no arguments; mGetLiveProgrammeAsynCall is set after construction by the members
     * injector.
     */
    @Inject
    public LiveProgrammePresenter() {
    }

    @Override
    public void getProgrammeList(String id, String tabCode) {
        // Sends id and tabCode as named parameters; success refreshes the view with the list,
        // failure with the error's message and a null list.
        excuteNoLoading(mGetLiveProgrammeAsynCall, AsynParams.create("id", id).put("tabCode", tabCode), new AsynCallback<List<LiveProgrammeModel>>() {
            @Override
            public void onCallResponse(List<LiveProgrammeModel> data) {
                view().refresh(true, null, data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().refresh(false, throwable.getMessage(), null);
            }
        });
    }
}
