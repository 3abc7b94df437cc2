/*
 * Pairs a presenter that starts three requests (getCode by phone, loginCode with phone, code and
 * invite code, oneKeyLogin with a token) with a view that receives each request's outcome through
 * the callback of the same name.
 */
package com.evnedor.xinzhuzhou.ui.login;

import com.evnedor.android.library.account.model.TripartiteLoginDataModel;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.Map;

public interface LoginNewContract {
    interface View extends IView {
        /**
         * LoginNewPresenter passes the response map here on success and null on failure.
         */
        void getCode(Map<Integer, Boolean> integerBooleanMap);

        /**
         * LoginNewPresenter passes a null model in both outcomes.
         */
        void loginResponseNew(boolean result, String msg, TripartiteLoginDataModel mainModel);

        void oneKeyLogin(boolean result, String msg, AccountModel accountModel);
    }

    interface Presenter extends IPresenter<View> {
        void getCode(String phone);

        void loginCode(String phone, String code, String inviteCode);

        void oneKeyLogin(String token);
    }
}
