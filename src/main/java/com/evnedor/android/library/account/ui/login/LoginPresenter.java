/*
 * Runs one of two login calls through the loading variant of excute and always answers through the
 * view's loginResponse. Both calls return an AccountModel, which is not passed on; the view only
 * learns whether the login succeeded and any error message. A third-party login also returns the
 * data it sent, on success and on failure alike.
 */
package com.evnedor.android.library.account.ui.login;

import com.evnedor.android.library.account.api.impl.RegisterUserLoginFunctionAsynCall;
import com.evnedor.android.library.account.api.impl.TripartiteLoginAsynCall;
import com.evnedor.android.library.account.model.TripartiteLoginDataModel;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * Presenter of the login screen: logs in with phone and password, or with a third-party
 * authorisation; the calls store the account, and the view hears the result.
 */
@ActivityScope
public class LoginPresenter extends AbstractPresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Call used for phone-and-password logins.
     */
    @Inject
    RegisterUserLoginFunctionAsynCall mRegisterUserLoginFunctionAsynCall;
    /**
     * Call used for third-party logins.
     */
    @Inject
    TripartiteLoginAsynCall mTripartiteLoginAsynCall;

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void login(String phone, String password) {
        // The keys "Phone" and "PassWord" are sent with exactly this spelling; changing one
        // changes the request.
        excute(mRegisterUserLoginFunctionAsynCall, AsynParams.create("Phone", phone).put("PassWord", password),
                new AsynCallback<AccountModel>() {
                    @Override
                    public void onCallResponse(AccountModel data) {
                        // The returned account is dropped here; only success is reported, with no
                        // message and no entity.
                        view().loginResponse(true, null, null);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // The message may be null, and the login screen then shows its default
                        // text.
                        view().loginResponse(false, throwable.getMessage(), null);
                    }
                });
    }

    @Override
    public void tripartiteLogin(final TripartiteLoginDataModel data) {
        // The whole model is sent under the single key "data" rather than field by field.
        excute(mTripartiteLoginAsynCall, AsynParams.create("data", data), new AsynCallback<AccountModel>() {
            @Override
            public void onCallResponse(AccountModel account) {
                view().loginResponse(true, null, data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // Even on failure the view gets the data the login was tried with.
                view().loginResponse(false, throwable.getMessage(), data);
            }
        });
    }
}
