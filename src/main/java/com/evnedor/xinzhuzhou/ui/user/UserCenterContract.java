/*
 * Defines the user-center presenter and view pair. Each of the three presenter requests has a view
 * method of the same name that takes its result: a SomeUserCountModel, a list of ADModel, or a URL
 * string.
 */
package com.evnedor.xinzhuzhou.ui.user;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.xinzhuzhou.models.SomeUserCountModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

public interface UserCenterContract {
    interface Presenter extends IPresenter<View> {
        void getSomeCount();
        void getBanner();
        void getUrlJfsc();
    }

    interface View extends IView {
        void getSomeCount(SomeUserCountModel model);
        void getBanner(List<ADModel> adModels);
        void getUrlJfsc(String url);
    }
}
