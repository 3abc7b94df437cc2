/*
 * Lists points tasks, showing them with ScoreTaskNewAdapter in place of the inherited adapter.
 * afterInitView sets the title, adapter and divider, then asks the inherited presenter for the
 * list. The presenter answers through GetScoreTaskList, which hands the models to the new adapter.
 */
package com.evnedor.xinzhuzhou.ui.user.jfsc;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.account.model.ScoreTaskModel;
import com.evnedor.android.library.account.ui.score.task.ScoreTaskActivity;
import com.evnedor.android.library.account.ui.score.task.ScoreTaskAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;

import java.util.List;

/**
 * 积分任务界面
 */
@Route(path = "/app/account/score/task")
public class JfscTaskActivity extends ScoreTaskActivity {

    private ScoreTaskNewAdapter mScoreTaskNewAdapter;

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // super.afterInitView is not called, so everything the screen needs at start is set here.
        toolbar().setTitle("积分任务");

        // The inherited adapter field still gets an instance, but the list is bound to
        // mScoreTaskNewAdapter below.
        mScoreTaskAdapter = new ScoreTaskAdapter();

        mScoreTaskNewAdapter = new ScoreTaskNewAdapter();
        mRecyclerView.setAdapter(mScoreTaskNewAdapter);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(this));

        mScoreTaskPresenter.GetScoreTaskList();
    }

    @Override
    public void GetScoreTaskList(boolean isRefresh, String digest, List<ScoreTaskModel> models) {
        // Sends results to the new adapter; the inherited adapter is never filled from here.
        handlerRefreshResult(isRefresh, mScoreTaskNewAdapter, models, 10000);
    }
}
