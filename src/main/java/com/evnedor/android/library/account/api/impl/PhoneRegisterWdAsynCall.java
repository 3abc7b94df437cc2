/*
 * Sends the phone, verification code and new password to the password reset endpoint.
 * RegisterInfoAnswer reduces the answer to true on a "Success" state, or to an error with the
 * decoded server message.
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
 * Gives the account of the phone "Phone" the new password "PassWord", proven by the code "Code"
 * sent to it (forgotten password).
 */
public class PhoneRegisterWdAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public PhoneRegisterWdAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams asynParams) {
        String Phone = asynParams.get("Phone");
        String Code = asynParams.get("Code");
        String PassWord = asynParams.get("PassWord");
        // Everything from the request onward runs on the IO scheduler, set by the final
        // subscribeOn.
        return http().call(AccountApi.class, URL)
                .PhoneRegisterWd(Phone, Code, PassWord, Resource.API.STID)
                .flatMap(new RegisterInfoAnswer())
                .subscribeOn(Schedulers.io());
    }
}
