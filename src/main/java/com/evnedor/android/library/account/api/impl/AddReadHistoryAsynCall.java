/*
 * Turns one read mark into an AddReadHistory request, and its JSON answer into a Boolean through
 * ResultAnswer. AccountComponent calls it once per mark and drops any errors.
 */
package com.evnedor.android.library.account.api.impl;

import com.evnedor.android.library.account.api.AccountApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Adds the news item "ResourceGUID" of channel "ChID" to the read history of the user "UserGUID".
 */
public class AddReadHistoryAsynCall extends AbstractAsynCall<Boolean> {
    /**
     * Server key handed to http(), the same "base" as the other account calls.
     */
    private static final String URL = "base";

    @Inject
    public AddReadHistoryAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams asynParams) {
        String UserGUID = asynParams.get("UserGUID");
        String ChID = asynParams.get("ChID");
        String ResourceGUID = asynParams.get("ResourceGUID");
        // subscribeOn(io) keeps the request off the caller's thread. No StID is sent, because the
        // endpoint takes none.
        return http().call(AccountApi.class, URL)
                .AddReadHistory(UserGUID, ChID, ResourceGUID)
                .flatMap(new ResultAnswer())
                .subscribeOn(Schedulers.io());
    }
}
