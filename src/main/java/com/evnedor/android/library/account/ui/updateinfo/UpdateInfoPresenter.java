/*
 * Reads the current account for the profile screen and sends the edited profile to the server,
 * reporting each result to the view. loadUser gives the view null on an error as well as on an
 * empty result, so the view cannot tell the two apart. updateInfo maps its nine arguments onto the
 * request keys and reports success or the error text.
 */
package com.evnedor.android.library.account.ui.updateinfo;

import com.evnedor.android.library.account.api.impl.GetLocalCurrentAccountAsynCall;
import com.evnedor.android.library.account.api.impl.RegisterUserUpdateInfoAsynCall;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * Presenter of the profile screen: reads the stored account and saves the edited fields.
 */
@ActivityScope
public class UpdateInfoPresenter extends AbstractPresenter<UpdateInfoContract.View> implements UpdateInfoContract.Presenter {
    /**
     * Used by updateInfo; the next field is used only by loadUser.
     */
    @Inject
    RegisterUserUpdateInfoAsynCall mRegisterUserUpdateInfoAsynCall;
    @Inject
    GetLocalCurrentAccountAsynCall mGetLocalCurrentAccountAsynCall;

    @Inject
    public UpdateInfoPresenter() {
    }

    @Override
    public void loadUser() {
        // Runs with empty parameters; the account comes from the call itself, not from an
        // argument.
        excuteNoLoading(mGetLocalCurrentAccountAsynCall, AsynParams.create(), new AsynCallback<AccountModel>() {
            @Override
            public void onCallResponse(AccountModel data) {
                view().loadUser(data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // The error is swallowed: the view just receives null, the same as when no account
                // is stored.
                view().loadUser(null);
            }
        });
    }

    @Override
    public void updateInfo(String userGuid, String nickName, String phone, String email, String address,
                           String zipPost, String deptName, String userRealName, String userIdNumber) {
        // Keys are sent as written: userIdNumber goes out as IDNum and zipPost as UserZipPost. The
        // activity's null deptName is handed to put unchanged.
        AsynParams params = AsynParams.create("UserGUID", userGuid)
                .put("UserNickName", nickName).put("UserPhone", phone)
                .put("UserEmail", email).put("UserAddress", address)
                .put("UserZipPost", zipPost).put("DeptName", deptName)
                .put("UserRealName", userRealName).put("IDNum", userIdNumber);
        // The Boolean result is not inspected, so any response counts as success.
        excute(mRegisterUserUpdateInfoAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().updateInfo(true, null);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // getMessage may return null, and the activity then shows its default failure
                // text.
                view().updateInfo(false, throwable.getMessage());
            }
        });
    }
}
