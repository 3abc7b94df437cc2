/*
 * Sends the phone, code and password to the register endpoint. RegisterInfoAnswer reports the
 * outcome: true on a "Success" state, otherwise an error carrying the server's decoded message.
 */
package com.evnedor.android.library.account.api.impl;

import com.evnedor.android.library.account.api.AccountApi;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Registers the phone "Phone" with the password "PassWord", proven by the code "Code" sent to it.
 */
public class PhoneRegisterAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public PhoneRegisterAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams asynParams) {
        String Phone = asynParams.get("Phone");
        String Code = asynParams.get("Code");
        String PassWord = asynParams.get("PassWord");
        // The request and the answer handling run on the IO scheduler because of subscribeOn at
        // the end of the chain.
        return http().call(AccountApi.class, URL)
                .PhoneRegister(Phone, Code, PassWord, Resource.API.STID)
                .flatMap(new RegisterInfoAnswer())
                .subscribeOn(Schedulers.io());
    }
}
