/*
 * Logs in by sending phone and password to the login endpoint. RegisterUserAnswer turns the first
 * RegisterUser entry into an AccountModel or an error, and each account that gets through is saved
 * as the signed-in one via AccountHelper.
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
 * Logs in with phone ("Phone") and password ("PassWord"); the account the server answers becomes
 * the stored, signed-in one.
 */
public class RegisterUserLoginFunctionAsynCall extends AbstractAsynCall<AccountModel> {
    private static final String URL = "base";

    @Inject
    public RegisterUserLoginFunctionAsynCall() {
    }

    @Override
    public Observable<AccountModel> call(AsynParams asynParams) {
        String Phone = asynParams.get("Phone");
        String PassWord = asynParams.get("PassWord");
        return http().call(AccountApi.class, URL)
                .RegisterUserLoginFunction(Phone, PassWord, Resource.API.STID)
                .flatMap(new RegisterUserAnswer())
                .map(new Function<AccountModel, AccountModel>() {
                    @Override
                    public AccountModel apply(AccountModel model) throws Exception {
                        // Runs on the IO scheduler and passes the Application from Framework to
                        // login along with the parsed account.
                        AccountHelper.getInstance().login(Framework.getInstance().getApplication(), model);
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
