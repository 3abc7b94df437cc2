/*
 * Requests a phone registration code through AccountApi and emits the code decoded from Base64 to
 * UTF-8. The phone is sent exactly as given, without the expiry and signature the other variants
 * add, along with Resource.API.STID. The first RegisterInfo entry decides the outcome. A "Success"
 * substring anywhere in it yields the code; otherwise the result is an AsynException with code
 * -200 and the decoded ErrorMessage. The work runs on the RxJava io scheduler.
 */
package com.evnedor.android.library.account.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.account.api.AccountApi;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.Base64Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PhoneRegisterAdAsynCall extends AbstractAsynCall<String> {
    private static final String URL = "base";

    @Inject
    public PhoneRegisterAdAsynCall() {
    }

    @Override
    public Observable<String> call(AsynParams asynParams) {
        String Phone = asynParams.get("Phone");
        return http().call(AccountApi.class, URL)
                .PhoneRegisterAd(Phone, Resource.API.STID)
                .flatMap(new Function<JSONObject, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(JSONObject jsonObject) throws Exception {
                        // Any exception here, such as one from reading a RegisterInfo array that
                        // is absent, is delivered to subscribers as an error by flatMap rather
                        // than thrown to the caller.
                        JSONObject object = jsonObject.getJSONArray("RegisterInfo").getJSONObject(0);
                        if (object.toJSONString().contains("Success")) {
                            return Observable.just(Base64Util.decodeBase64ToUTF8(object.getString("Code")));
                        } else {
                            return Observable.error(new AsynException(-200, Base64Util.decodeBase64ToUTF8(object.getString("ErrorMessage"))));
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
