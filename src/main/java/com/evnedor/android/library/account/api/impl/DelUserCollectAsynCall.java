/*
 * Deletes one collect through AccountApi.DelUserCollect. It reads UserGUID and ID from the params
 * and answers with ResultAnswer's Boolean.
 */
package com.evnedor.android.library.account.api.impl;

import com.evnedor.android.library.account.api.AccountApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Removes the collect "ID" of the user "UserGUID".
 */
public class DelUserCollectAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public DelUserCollectAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams asynParams) {
        String UserGUID = asynParams.get("UserGUID");
        String ID = asynParams.get("ID");
        // The request is built, and runs on the io scheduler, only once subscribed; unlike most
        // account calls it sends no StID.
        return http().call(AccountApi.class, URL)
                .DelUserCollect(UserGUID, ID)
                .flatMap(new ResultAnswer())
                .subscribeOn(Schedulers.io());
    }
}
