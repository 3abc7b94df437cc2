package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

/**
 * The report list: pages of reports (everyone's, or one user's), and liking or unliking a row.
 */
public interface BaoliaoListContract {

    interface View extends RecyclerViewConract.View {
        void addZan(boolean success, BaoliaoModel model);

        void deleteZan(boolean success, BaoliaoModel model);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * The first page of top reports; userGUID keeps only that user's, null gives everyone's.
         */
        void refresh(int top, String userGUID);

        /**
         * The next page of top reports after the dtop already shown.
         */
        void loadMore(int top, int dtop, String userGUID);

        void addZan(BaoliaoModel model);

        void deleteZan(BaoliaoModel model);
    }
}
