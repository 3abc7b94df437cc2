/*
 * Contract for loading list ads: the presenter takes a channel id and reports back through
 * View.getListAd.
 */
package com.evnedor.xinzhuzhou.ui.baoliao;

import com.evnedor.android.library.model.models.ADModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

public interface BaoliaoContract {
    interface View extends IView {
        void getListAd(List<ADModel> listAdModels);
    }

    interface Presenter extends IPresenter<View> {
        void getListAd(String CHID);
    }
}
