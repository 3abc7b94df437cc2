/*
 * Runs the two server calls behind the profile screen and reports each result to the view.
 * updateInfo packs the form into named request parameters and runs the update call with a loading
 * indicator, passing its Boolean result to updateInfo2. PhoneRegisterAd sends the phone number to
 * the code-request call and reports success, or the error's message with a fallback, to the view
 * method of the same name. Both calls are injected fields, set after construction by the members
 * injector.
 */
package com.evnedor.xinzhuzhou.ui.user.updateinfo;

import com.evnedor.android.library.account.api.impl.NewPhoneRegisterAdAsynCall;
import com.evnedor.xinzhuzhou.api.impl.RegisterUserUpdateInfoAsynCall;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class UpdateInfoPresenter extends AbstractPresenter<UpdateInfoContract.View>
        implements UpdateInfoContract.Presenter {

    @Inject
    protected RegisterUserUpdateInfoAsynCall mRegisterUserUpdateInfoAsynCall;
    @Inject
    protected NewPhoneRegisterAdAsynCall mNewPhoneRegisterAdAsynCall;

    @Inject
    public UpdateInfoPresenter() {

    }

    @Override
    public void updateInfo(String userGuid,String nickName, String phone,String email, String address, String zipPost, String deptName,String userRealName,String userIdNumber,String code) {

        // Keys are the request's field names; values go in as given, including the "" zip code and
        // null department the activity supplies.
        AsynParams params = AsynParams.create("UserGUID", userGuid)
                .put("UserNickName", nickName).put("UserPhone",phone)
                .put("UserEmail", email).put("UserAddress", address)
                .put("UserZipPost", zipPost).put("DeptName", deptName)
                .put("UserRealName", userRealName).put("IDNum",userIdNumber)
                .put("Code",code);

        excuteWithLoading(mRegisterUserUpdateInfoAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                // The server's Boolean goes straight to the view, so a false result and an error
                // both reach it as failure, with msg null either way.
                view().updateInfo2(data, null);
            }

            @Override
            public void onCallError(Throwable t) {
                view().updateInfo2(false, null);
            }
        });
    }

    @Override
    public void PhoneRegisterAd(String phone) {
        AsynParams body = AsynParams.create("Phone", phone);
        excuteWithLoading(mNewPhoneRegisterAdAsynCall, body, new AsynCallback<String>() {
            @Override
            public void onCallResponse(String data) {
                view().PhoneRegisterAd(true, null, data);
            }

            @Override
            public void onCallError(Throwable t) {
                // An error without a message falls back to a fixed text, so the view's dialog
                // always has something to show.
                if(t.getMessage()==null){
                    view().PhoneRegisterAd(false, "发送验证码失败!", null);
                }else{
                    view().PhoneRegisterAd(false, t.getMessage(), null);
                }
            }
        });
    }


}
