/*
 * Requests the visitor login link for the current account. call takes the member id from
 * AccountHelper and the return address from the redirectUrl param, sends both through AppApi, and
 * emits the reply after CallResultDecodeBase64 on the io scheduler.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetVisitorLoginUrlAsynCall extends AbstractAsynCall<JSONObject> {

    private static final String URL = "base";

    @Inject
    public GetVisitorLoginUrlAsynCall() {

    }

    @Override
    public Observable<JSONObject> call(AsynParams asynParams) {
        // The member id is not read from asynParams, so it always reflects whichever account
        // AccountHelper holds when call runs.
        String memberId = AccountHelper.getInstance().getUserId();
        String returnUrl = asynParams.get("redirectUrl");
        // The decoded JSONObject is emitted as is; callers pick fields out of it themselves.
        return http().call(AppApi.class, URL)
                .GetVisitorLoginUrl(memberId, returnUrl)
                .map(new CallResultDecodeBase64<JSONObject>())
                .subscribeOn(Schedulers.io());
    }
}
