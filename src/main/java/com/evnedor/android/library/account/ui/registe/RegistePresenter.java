/*
 * Turns the register and forgotten-password actions into asynchronous requests and reports each
 * outcome to the attached view as a success flag plus a message. getCode picks one of four
 * injected code senders from the forget flag and the AccountComponentConstant switch. registe and
 * resetPassword each send phone, code and password through one fixed call. All three go through
 * excute from AbstractPresenter, and each callback calls the view method of the same name.
 */
package com.evnedor.android.library.account.ui.registe;

import com.evnedor.android.library.account.AccountComponentConstant;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterAdAsynCall;
import com.evnedor.android.library.account.api.impl.NewPhoneRegisterWdAdAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterAdAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterWdAdAsynCall;
import com.evnedor.android.library.account.api.impl.PhoneRegisterWdAsynCall;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * Presenter of the register and forgotten-password screens. Codes go through the signed requests
 * when AccountComponentConstant.USE_MESSAGE_NEW is set, the plain ones otherwise.
 */
@ActivityScope
public class RegistePresenter extends AbstractPresenter<RegisteContract.View> implements RegisteContract.Presenter {
    /**
     * The four code senders below cover the cases forget false or true, crossed with
     * USE_MESSAGE_NEW false or true; getCode uses just one of them per call.
     */
    @Inject
    PhoneRegisterAdAsynCall mPhoneRegisterAdAsynCall;
    @Inject
    NewPhoneRegisterAdAsynCall mNewPhoneRegisterAdAsynCall;
    @Inject
    PhoneRegisterWdAdAsynCall mPhoneRegisterWdAdAsynCall;
    @Inject
    NewPhoneRegisterWdAdAsynCall mNewPhoneRegisterWdAdAsynCall;
    /**
     * Used only by registe, as the next field is used only by resetPassword; getCode never touches
     * either.
     */
    @Inject
    PhoneRegisterAsynCall mPhoneRegisterAsynCall;
    @Inject
    PhoneRegisterWdAsynCall mPhoneRegisterWdAsynCall;

    @Inject
    public RegistePresenter() {
    }

    @Override
    public void getCode(String phone, boolean forget) {
        AbstractAsynCall<String> call;
        // Example: forget true with USE_MESSAGE_NEW false picks mPhoneRegisterWdAdAsynCall, and
        // forget false with it true picks mNewPhoneRegisterAdAsynCall.
        if (forget) {
            call = AccountComponentConstant.USE_MESSAGE_NEW ? mNewPhoneRegisterWdAdAsynCall : mPhoneRegisterWdAdAsynCall;
        } else {
            call = AccountComponentConstant.USE_MESSAGE_NEW ? mNewPhoneRegisterAdAsynCall : mPhoneRegisterAdAsynCall;
        }
        // Every sender gets the same single parameter, keyed Phone; the String the call returns is
        // ignored, and only success or failure reaches the view.
        excute(call, AsynParams.create("Phone", phone), new AsynCallback<String>() {
            @Override
            public void onCallResponse(String data) {
                view().getCode(true, null);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // getMessage may return null, which the view contract reads as no server text.
                view().getCode(false, throwable.getMessage());
            }
        });
    }

    @Override
    public void registe(String phone, String code, String password) {
        // Keys Phone, Code and PassWord go out exactly as spelled; the Boolean result is not read,
        // so any response counts as success.
        excute(mPhoneRegisterAsynCall, AsynParams.create("Phone", phone).put("Code", code).put("PassWord", password),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean data) {
                        view().registe(true, null);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // A failure passes the throwable's message, possibly null, and never the
                        // Boolean.
                        view().registe(false, throwable.getMessage());
                    }
                });
    }

    @Override
    public void resetPassword(String phone, String code, String password) {
        // Same parameter keys as registe; only the call used and the view method reported to
        // differ.
        excute(mPhoneRegisterWdAsynCall, AsynParams.create("Phone", phone).put("Code", code).put("PassWord", password),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean data) {
                        view().resetPassword(true, null);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        view().resetPassword(false, throwable.getMessage());
                    }
                });
    }
}
