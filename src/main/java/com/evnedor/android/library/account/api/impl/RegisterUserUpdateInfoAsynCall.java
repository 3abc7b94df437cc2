/*
 * Sends a profile update for one user and, once the server accepts it, copies most of the sent
 * fields onto the locally stored account. RegisterInfoAnswer decides acceptance. A "Success" state
 * lets the chain go on with true; anything else ends it with an error and leaves the local account
 * untouched.
 */
package com.evnedor.android.library.account.api.impl;

import com.evnedor.android.library.account.api.AccountApi;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.Framework;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Saves the profile fields of the user "UserGUID" (UserNickName, UserPhone, UserEmail,
 * UserAddress, UserZipPost, DeptName, UserRealName, IDNum). When the server accepts them and the
 * user is the signed-in one, the stored account gets the new values too.
 */
public class RegisterUserUpdateInfoAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public RegisterUserUpdateInfoAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams asynParams) {
        // The values copied locally are final because the map function below captures them.
        // UserZipPost and DeptName are only sent to the server and are not copied to the stored
        // account.
        final String UserGUID = asynParams.get("UserGUID");
        final String UserNickName = asynParams.get("UserNickName");
        final String UserPhone = asynParams.get("UserPhone");
        final String UserEmail = asynParams.get("UserEmail");
        final String UserAddress = asynParams.get("UserAddress");
        String UserZipPost = asynParams.get("UserZipPost");
        String DeptName = asynParams.get("DeptName");
        final String UserRealName = asynParams.get("UserRealName");
        final String IDNum = asynParams.get("IDNum");
        return http().call(AccountApi.class, URL)
                .RegisterUserUpdateInfo(UserGUID, UserNickName, UserPhone, UserEmail, UserAddress,
                        UserZipPost, DeptName, UserRealName, IDNum, Resource.API.STID)
                .flatMap(new RegisterInfoAnswer())
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(Boolean success) throws Exception {
                        AccountModel model = AccountHelper.getInstance().getUser();
                        // Only the signed-in user's stored account is changed. When nobody is
                        // signed in, or the update was for another user, the result passes through
                        // with no local change.
                        if (model != null && model.getUserGUID().equals(UserGUID)) {
                            model.setUserNickName(UserNickName);
                            model.setUserPhone(UserPhone);
                            model.setUserEmail(UserEmail);
                            model.setUserAddress(UserAddress);
                            model.setUserRealName(UserRealName);
                            model.setIDNum(IDNum);
                            // login is called again with the edited model so the stored account
                            // carries the new field values.
                            AccountHelper.getInstance().login(Framework.getInstance().getApplication(), model);
                        }
                        return success;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
