package com.evnedor.android.library.account.ui.center;

import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

/**
 * MVP contract of the user center: the presenter hands the signed-in user to the view.
 */
public interface AccountCenterContract {
    interface View extends IView {
        /**
         * The signed-in user (first as stored, then as the server has it), or null when nobody is
         * logged in.
         */
        void loadUser(AccountModel model);
    }

    interface Presenter extends IPresenter<View> {
        void loadUser();
    }
}
