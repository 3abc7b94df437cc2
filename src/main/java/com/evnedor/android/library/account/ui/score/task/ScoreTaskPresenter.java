/*
 * Loads the score task list for the signed-in user and passes it to the view. GetScoreTaskList
 * reads the user id from AccountHelper at call time and sends it as UserGUID. It then forwards
 * either the list with isRefresh true, or the error text with isRefresh false and a null list.
 */
package com.evnedor.android.library.account.ui.score.task;

import com.evnedor.android.library.account.api.impl.GetScoreTaskListAsynCall;
import com.evnedor.android.library.account.model.ScoreTaskModel;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the score task list: the tasks with the signed-in user's counts of today.
 */
@ActivityScope
public class ScoreTaskPresenter extends AbstractPresenter<ScoreTaskContract.View> implements ScoreTaskContract.Presenter {
    /**
     * The only call this presenter runs; AbstractPresenter's executor is set by the members
     * injector.
     */
    @Inject
    GetScoreTaskListAsynCall mGetScoreTaskListAsynCall;

    @Inject
    public ScoreTaskPresenter() {
    }

    @Override
    public void GetScoreTaskList() {
        // The user id is read on every call, so a retry picks up whichever user AccountHelper
        // holds at that moment.
        excuteNoLoading(mGetScoreTaskListAsynCall, AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId()),
                new AsynCallback<List<ScoreTaskModel>>() {
                    @Override
                    public void onCallResponse(List<ScoreTaskModel> data) {
                        // The list is passed as received, with a null digest.
                        view().GetScoreTaskList(true, null, data);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // getMessage may return null, and the view receives a null list alongside
                        // it.
                        view().GetScoreTaskList(false, throwable.getMessage(), null);
                    }
                });
    }
}
