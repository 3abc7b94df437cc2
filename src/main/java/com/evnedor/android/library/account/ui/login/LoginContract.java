package com.evnedor.android.library.account.ui.login;

import com.evnedor.android.library.account.model.TripartiteLoginDataModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

/**
 * MVP contract of the login screen: password and third-party logins, both answered through
 * loginResponse.
 */
public interface LoginContract {
    interface View extends IView {
        /**
         * isSuccessful: the user is now signed in. Otherwise msg is the text to show (or
         * null). entity is the third-party data the login was made with, null for the others.
         */
        void loginResponse(boolean isSuccessful, String msg, TripartiteLoginDataModel entity);
    }

    interface Presenter extends IPresenter<View> {
        void login(String phone, String password);

        void tripartiteLogin(TripartiteLoginDataModel data);
    }
}
