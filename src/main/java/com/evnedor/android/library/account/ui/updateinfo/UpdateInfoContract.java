package com.evnedor.android.library.account.ui.updateinfo;

import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

/**
 * MVP contract of the profile screen: the signed-in account to edit, and saving it.
 */
public interface UpdateInfoContract {
    interface View extends IView {
        /**
         * The stored account, or null when nobody is logged in.
         */
        void loadUser(AccountModel account);

        /**
         * On failure msg is the server's text, or null.
         */
        void updateInfo(boolean success, String msg);
    }

    interface Presenter extends IPresenter<View> {
        void loadUser();

        void updateInfo(String userGuid, String nickName, String phone, String email, String address,
                        String zipPost, String deptName, String userRealName, String userIdNumber);
    }
}
