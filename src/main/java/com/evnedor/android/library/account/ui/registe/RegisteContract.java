package com.evnedor.android.library.account.ui.registe;

import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

/**
 * MVP contract of the register and forgotten-password screens: a code is sent to the phone, then
 * the phone, code and password create the account or set its new password. On failure msg is the
 * server's text, or null.
 */
public interface RegisteContract {
    interface View extends IView {
        void getCode(boolean success, String msg);

        void registe(boolean success, String msg);

        void resetPassword(boolean success, String msg);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * forget: the code is for a password reset (an existing account) rather than a new one.
         */
        void getCode(String phone, boolean forget);

        void registe(String phone, String code, String password);

        void resetPassword(String phone, String code, String password);
    }
}
