/*
 * Asks the server for a phone registration code and emits it decoded from Base64 to UTF-8. The
 * phone is signed with an expiry second and a key before the AccountApi call. The first
 * RegisterInfo entry of the reply decides success or failure. A failure becomes an AsynException
 * carrying the server's decoded message. The request and the decoding run on the RxJava io
 * scheduler once subscribed.
 */
package com.evnedor.android.library.account.api.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.account.AccountComponentConstant;
import com.evnedor.android.library.account.api.AccountApi;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.AuthenticationUtil;
import com.lnr.android.base.framework.uitl.Base64Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewPhoneRegisterAdAsynCall extends AbstractAsynCall<String> {
    private static final String URL = "base";

    @Inject
    public NewPhoneRegisterAdAsynCall() {
    }

    @Override
    public Observable<String> call(AsynParams asynParams) {
        String Phone = asynParams.get("Phone");
        // Null or empty phones skip signing and go out as an empty string. Any other value takes
        // the phone-expiry-sign form, where expiry is the current second plus MESSAGE_INTERVAL and
        // sign hashes phone-expiry-MESSAGE_KEY.
        if (TextUtils.isEmpty(Phone)) {
            Phone = "";
        } else {
            int time = (int) (System.currentTimeMillis() / 1000);
            time += AccountComponentConstant.MESSAGE_INTERVAL;
            String sign = AuthenticationUtil.md5Decode32(String.format("%s-%s-%s", Phone, time+"", AccountComponentConstant.MESSAGE_KEY));
            Phone = String.format("%s-%s-%s", Phone, time+"", sign);
        }
        String StID = asynParams.get("StID");
        return http().call(AccountApi.class, URL)
                .NewPhoneRegisterAd(Phone, Resource.API.STID)
                .flatMap(new Function<JSONObject, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(JSONObject jsonObject) throws Exception {
                        JSONObject object = jsonObject.getJSONArray("RegisterInfo").getJSONObject(0);
                        // This is a substring test on the whole serialized entry, so "Success" in
                        // any key or value counts. Any exception thrown inside this function
                        // reaches subscribers through flatMap as an error.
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
