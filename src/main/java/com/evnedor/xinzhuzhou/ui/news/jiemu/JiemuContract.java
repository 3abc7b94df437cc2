/*
 * Declares the view and presenter pair for the program grid screen, where the presenter fetches
 * one page of programs per call.
 */
package com.evnedor.xinzhuzhou.ui.news.jiemu;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

public interface JiemuContract {

    interface View extends RecyclerViewConract.View {

    }

    interface Presenter extends IPresenter<JiemuContract.View> {

        void getJiemuList(boolean isRefresh, String dtop);
    }
}
