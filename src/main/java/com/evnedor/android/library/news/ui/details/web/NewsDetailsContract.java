package com.evnedor.android.library.news.ui.details.web;

import com.evnedor.android.library.news.model.NewsDetailModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

/**
 * MVP contract of the news details screen: the article (null when it could not be had) and the
 * outcome of collect and uncollect (true when the server took it).
 */
public interface NewsDetailsContract {
    interface View extends IView {
        void getNewsDetail(NewsDetailModel model);

        void addNewsCollect(boolean success);

        void deleteNewsCollect(boolean success);
    }

    interface Presenter extends IPresenter<View> {
        void getNewsDetail(String resourceGuid, String resourceType);

        void addNewsCollect(String resourceGuid);

        void deleteNewsCollect(String resourceGuid);

        void addShareNum(String resourceGuid);
    }
}
