/*
 * Pairs the search presenter with its view: the presenter takes a refresh flag, a query and a
 * string offset, and the view gets the same flag back with the resulting list.
 */
package com.evnedor.xinzhuzhou.ui.video.search;

import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

public interface SearchVideoContract {

    interface Presenter extends IPresenter<View> {
        void getList(boolean isRefresh, String VideoName, String dtop);
    }

    interface View extends IView {
        /**
         * DTOList is null when the request failed.
         */
        void getList(boolean isRefresh, List<VideoModel> DTOList);

    }
}
