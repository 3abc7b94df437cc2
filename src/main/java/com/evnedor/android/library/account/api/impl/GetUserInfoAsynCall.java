/*
 * Requests one user's profile from the server. RegisterUserAnswer turns the answer into an
 * AccountModel or an error, and the result is then used to keep the locally stored account in
 * step.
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
 * The server's current data of the user "UserGUID" (name, picture, score...). While that user is
 * still the signed-in one, the stored account is replaced by it.
 */
public class GetUserInfoAsynCall extends AbstractAsynCall<AccountModel> {
    private static final String URL = "base";

    @Inject
    public GetUserInfoAsynCall() {
    }

    @Override
    public Observable<AccountModel> call(AsynParams asynParams) {
        // Declared final so the map function below can compare against it.
        final String UserGUID = asynParams.get("UserGUID");
        return http().call(AccountApi.class, URL)
                .GetUserInfo(UserGUID, Resource.API.STID)
                .flatMap(new RegisterUserAnswer())
                .map(new Function<AccountModel, AccountModel>() {
                    @Override
                    public AccountModel apply(AccountModel model) throws Exception {
                        // The signed-in id is read when the answer arrives, not when the request
                        // starts. If another user signed in meanwhile, or UserGUID is null,
                        // nothing is stored.
                        if (UserGUID != null && UserGUID.equals(AccountHelper.getInstance().getUserId())) {
                            AccountHelper.getInstance().login(Framework.getInstance().getApplication(), model);
                        }
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
