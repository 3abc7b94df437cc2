package com.evnedor.android.library.account.ui.score.task;

import com.evnedor.android.library.account.model.ScoreTaskModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * MVP contract of the score task list.
 */
public interface ScoreTaskContract {
    interface View extends IView {
        /**
         * isRefresh: the list came; otherwise digest is the server's text (or null) and models
         * null.
         */
        void GetScoreTaskList(boolean isRefresh, String digest, List<ScoreTaskModel> models);
    }

    interface Presenter extends IPresenter<View> {
        void GetScoreTaskList();
    }
}
