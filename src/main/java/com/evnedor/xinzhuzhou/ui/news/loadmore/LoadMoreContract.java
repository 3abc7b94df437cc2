/*
 * Declares the view and presenter pair for the "load more" screen, where each presenter call
 * fetches a page for one news type.
 */
package com.evnedor.xinzhuzhou.ui.news.loadmore;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

public interface LoadMoreContract {

    interface View extends RecyclerViewConract.View {

    }

    interface Presenter extends IPresenter<View> {

        void getLoadMore(boolean isRefresh, String dtop, String newsType);
    }
}
