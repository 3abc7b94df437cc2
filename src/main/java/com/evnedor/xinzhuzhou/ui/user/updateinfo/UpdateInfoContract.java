package com.evnedor.xinzhuzhou.ui.user.updateinfo;

import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

/**
 * Profile editing with a phone verification code: sending the code and saving the profile.
 */
public interface UpdateInfoContract {

    interface View extends IView {
        /**
         * Result of saving the profile; msg is null.
         */
        void updateInfo2(boolean success, String msg);

        /**
         * Result of sending the code: on success data is the server's answer, on failure msg is
         * the text to show.
         */
        void PhoneRegisterAd(boolean success, String msg, String data);
    }

    interface Presenter extends IPresenter<View> {
        void updateInfo(String userGuid, String nickName, String phone, String email, String address,
                        String zipPost, String deptName, String userRealName, String userIdNumber, String code);

        void PhoneRegisterAd(String phone);
    }
}
