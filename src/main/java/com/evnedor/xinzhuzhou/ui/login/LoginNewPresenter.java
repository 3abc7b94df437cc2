/*
 * Turns the three login-screen actions into asynchronous calls on injected AsynCall objects and
 * reports each outcome back to the attached view. Each method builds an AsynParams map keyed by
 * field names, hands it to the inherited executor with or without a loading indicator, and maps
 * success and error onto the matching View callback. The AsynCall fields are filled by member
 * injection after construction, so the methods must not run before injection has finished.
 */
package com.evnedor.xinzhuzhou.ui.login;

import android.text.TextUtils;

import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.xinzhuzhou.api.impl.GetPhoneRegisterAsynCall;
import com.evnedor.xinzhuzhou.api.impl.OneKeyLoginAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RegisterUserLoginByCodeAsynCall;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginNewPresenter extends AbstractPresenter<LoginNewContract.View> implements LoginNewContract.Presenter {
    @Inject
    GetPhoneRegisterAsynCall mGetPhoneRegisterAsynCall;
    @Inject
    RegisterUserLoginByCodeAsynCall mRegisterUserLoginByCodeAsynCall;
    @Inject
    OneKeyLoginAsynCall mOneKeyLoginAsynCall;

    @Inject
    public LoginNewPresenter() {
    }

    @Override
    public void getCode(String phone) {
        // Runs without a loading indicator; on error the view gets null instead of a map, so
        // View.getCode must handle a null argument.
        excuteNoLoading(mGetPhoneRegisterAsynCall, AsynParams.create().put("Phone", phone), new AsynCallback<Map<Integer, Boolean>>() {
            @Override
            public void onCallResponse(Map<Integer, Boolean> data) {
                view().getCode(data);
            }

            @Override
            public void onCallError(Throwable error) {
                view().getCode(null);
            }
        });
    }

    @Override
    public void loginCode(String phone, String code, String inviteCode) {
        // Shows loading while the request runs; the values go out under the keys Phone, Code and
        // InviteCode exactly as passed, with no validation here.
        excuteWithLoading(mRegisterUserLoginByCodeAsynCall, AsynParams.create()
                .put("Phone", phone)
                .put("Code", code)
                .put("InviteCode", inviteCode), new AsynCallback<AccountModel>() {
            @Override
            public void onCallResponse(AccountModel data) {
                // The returned AccountModel is not forwarded; the view only learns that login
                // succeeded.
                view().loginResponseNew(true, null, null);
            }

            @Override
            public void onCallError(Throwable error) {
                // Uses the error's own message when it is non-null and non-empty, otherwise a
                // fixed fallback text, so the view always gets a message to show on failure.
                view().loginResponseNew(false, TextUtils.isEmpty(error.getMessage()) ? "登录失败" : error.getMessage(), null);
            }
        });
    }

    @Override
    public void oneKeyLogin(String token) {
        // Sends the token under the lowercase key token, unlike the capitalised keys of the other
        // two calls.
        excuteNoLoading(mOneKeyLoginAsynCall, AsynParams.create().put("token", token), new AsynCallback<AccountModel>() {
            @Override
            public void onCallResponse(AccountModel data) {
                // Unlike loginCode, the account model is passed through; the message is an empty
                // string in both outcomes and the error itself is dropped.
                view().oneKeyLogin(true, "", data);
            }

            @Override
            public void onCallError(Throwable error) {
                view().oneKeyLogin(false, "", null);
            }
        });
    }
}
