package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.model.ModulesModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * The service modules of the site (the 服务 grid).
 */
public interface ModulesMainContract {

    interface View extends IView {
        /**
         * success false comes with the reason (may be null) and no data.
         */
        void GetIndexMouble(boolean success, String info, List<ModulesModel> data);
    }

    interface Presenter extends IPresenter<View> {
        void GetIndexMouble();
    }
}
