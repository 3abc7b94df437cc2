/*
 * Sends the platform identity from the "data" parameter, with Resource.API.STID, to
 * AccountApi.TripartiteLogin. RegisterUserAnswer turns the answer into an AccountModel, which is
 * recorded with AccountHelper before it is emitted, and the request is subscribed on RxJava's io
 * scheduler.
 */
package com.evnedor.android.library.account.api.impl;

import com.evnedor.android.library.account.api.AccountApi;
import com.evnedor.android.library.account.model.TripartiteLoginDataModel;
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
 * Logs in with a third-party authorisation ("data": TripartiteLoginDataModel); the server answers
 * the account bound to that platform id, and it becomes the stored, signed-in one.
 */
public class TripartiteLoginAsynCall extends AbstractAsynCall<AccountModel> {
    private static final String URL = "base";

    @Inject
    public TripartiteLoginAsynCall() {
    }

    @Override
    public Observable<AccountModel> call(AsynParams asynParams) {
        // A null "data" makes the getter calls below throw NullPointerException while the
        // Observable is still being built, not through onError.
        TripartiteLoginDataModel data = asynParams.get("data");
        return http().call(AccountApi.class, URL)
                .TripartiteLogin(data.getOpenid(), data.getType(), data.getNickName(), data.getIcon(), Resource.API.STID)
                .flatMap(new RegisterUserAnswer())
                .map(new Function<AccountModel, AccountModel>() {
                    @Override
                    public AccountModel apply(AccountModel model) throws Exception {
                        // Stored before the model is returned, so whoever receives it finds it
                        // already recorded as the signed-in account.
                        AccountHelper.getInstance().login(Framework.getInstance().getApplication(), model);
                        return model;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
