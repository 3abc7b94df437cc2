/*
 * Shows the score task list on the inherited RecyclerView screen. Once views are ready it installs
 * a ScoreTaskAdapter and asks the injected presenter for the list; the answer comes back through
 * GetScoreTaskList, which passes it on to handlerRefreshResult. afterInitView and retry both rely
 * on the presenter that inject stores.
 */
package com.evnedor.android.library.account.ui.score.task;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evnedor.android.library.account.dagger.DaggerAccountDagger;
import com.evnedor.android.library.account.model.ScoreTaskModel;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Score task list: every task, its points and rule, and how often the signed-in user has done it
 * today. A failed load shows the error state, whose tap loads again.
 */
public class ScoreTaskActivity extends ToolbarRecyclerViewActivity implements ScoreTaskContract.View {
    @Inject
    protected ScoreTaskPresenter mScoreTaskPresenter;
    /**
     * Created in afterInitView; null until then.
     */
    protected ScoreTaskAdapter mScoreTaskAdapter;

    @Override
    protected List<IPresenter> getIPresenters() {
        // The presenter is handed to the base class in a list, so it has to be injected by the
        // time this runs.
        return ListUtil.<IPresenter>arrayList(mScoreTaskPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the account component with this activity's AsynCallModule and injects
        // mScoreTaskPresenter.
        DaggerAccountDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        toolbar().setTitle("积分任务");
        mScoreTaskAdapter = new ScoreTaskAdapter();
        // The adapter is set before the load starts, so a result always has an adapter to fill.
        mRecyclerView.setAdapter(mScoreTaskAdapter);
        mScoreTaskPresenter.GetScoreTaskList();
    }

    @Override
    protected void retry() {
        mScoreTaskPresenter.GetScoreTaskList();
    }

    @Override
    public void GetScoreTaskList(boolean isRefresh, String digest, List<ScoreTaskModel> models) {
        // On failure isRefresh is false and models is null, and both reach the base handler
        // unchanged; digest is not used here.
        handlerRefreshResult(isRefresh, mScoreTaskAdapter, models, Integer.MAX_VALUE);
    }
}
