package com.evnedor.android.library.account.ui.history;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

/**
 * MVP contract of the read history: pages of the news the signed-in user has read, answered
 * through RecyclerViewConract.View (refresh for the first page, load for the next).
 */
public interface HistoryContract {
    interface View extends RecyclerViewConract.View {
    }

    interface Presenter extends IPresenter<View> {
        /**
         * refresh: the first page; otherwise the page after the first dtop rows.
         */
        void getHistory(boolean refresh, int top, int dtop);
    }
}
