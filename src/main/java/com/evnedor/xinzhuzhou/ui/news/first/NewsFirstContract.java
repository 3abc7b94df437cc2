/*
 * Contract between the home news view and its presenter. Each Presenter request has a View
 * callback: getFirstNewsData goes to getNewsList, getFirstNewsDataNew goes to getNewsListNew, and
 * getAdList, getLoadMore and addZan each go to the View method of the same name. In
 * NewsFirstPresenter, a failed call delivers null or false to these callbacks.
 */
package com.evnedor.xinzhuzhou.ui.news.first;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.xinzhuzhou.models.HomeFirstModel;
import com.evnedor.xinzhuzhou.models.HomeNewsRootModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

public interface NewsFirstContract {
    interface View extends IView {
        void getNewsList(HomeNewsRootModel model);

        void getAdList(List<ADModel> models);

        /**
         * The category is sent back with its list, so the view can tell which block the extra
         * items belong to. The list is null when the call failed.
         */
        void getLoadMore(String NewsType, List list);

        void addZan(boolean isZan, int position);

        void getNewsListNew(HomeFirstModel model);
    }

    interface Presenter extends IPresenter<View> {
        void getFirstNewsData();

        void getAdList();

        /**
         * dtop and NewsType are sent as request parameters; NewsType also decides how many items
         * are asked for.
         */
        void getLoadMore(String dtop, String NewsType);

        void addZan(String guid, int position);

        void getFirstNewsDataNew();
    }
}
