/*
 * Pairs the politics news screen's view and presenter: the fragment implements View to receive a
 * refreshed PoliticsModel, and the presenter implements Presenter to fetch the first page and
 * later pages.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng;

import com.evnedor.xinzhuzhou.models.PoliticsModel;
import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

public interface ShiZhengContract {
    interface View extends RecyclerViewConract.View {
        void refresh(PoliticsModel modle);
    }

    interface Presenter extends IPresenter<View> {
        void refresh(String chid, String countType);

        void loadMore(String chid, String top, String dtop);
    }
}
