/*
 * Requests a verification code for binding a phone number. The phone is signed with an expiry
 * second and a key, then sent with openid and StID through AccountApi. The reply is narrowed to
 * its first RegisterInfo entry. No result code is checked here, so callers must inspect the
 * returned object themselves. The request and the mapping run on the RxJava io scheduler once
 * subscribed.
 */
package com.evnedor.android.library.account.api.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.account.AccountComponentConstant;
import com.evnedor.android.library.account.api.AccountApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.AuthenticationUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MobileBindingAcquisitionVerificationCodAsynCall extends AbstractAsynCall<JSONObject> {
    private static final String URL = "base";

    @Inject
    public MobileBindingAcquisitionVerificationCodAsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams asynParams) {
        String Phone = asynParams.get("Phone");
        String openid = asynParams.get("openid");
        String StID = asynParams.get("StID");
        // A null or empty phone is sent as an empty string, with no time or signature attached.
        if (TextUtils.isEmpty(Phone)) {
            Phone = "";
        } else {
            // The phone field becomes phone-expiry-sign. Expiry is the current Unix second,
            // truncated to an int, plus MESSAGE_INTERVAL. Sign is md5Decode32 of
            // phone-expiry-MESSAGE_KEY, so for phone P at second T the server receives
            // P-E-md5Decode32(P-E-MESSAGE_KEY), where E is T plus MESSAGE_INTERVAL.
            int time = (int) (System.currentTimeMillis() / 1000);
            time += AccountComponentConstant.MESSAGE_INTERVAL;
            String sign = AuthenticationUtil.md5Decode32(String.format("%s-%s-%s", Phone, time+"", AccountComponentConstant.MESSAGE_KEY));
            Phone = String.format("%s-%s-%s", Phone, time+"", sign);
        }
        return http().call(AccountApi.class, URL)
                .mobileBindingAcquisitionVerificationCod(Phone,openid,StID)
                .map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject object) throws Exception {
                        JSONArray RegisterInfo = object.getJSONArray("RegisterInfo");
                        // A missing or empty RegisterInfo array yields an empty JSONObject rather
                        // than null or an error, so each reply produces exactly one item.
                        if (RegisterInfo != null && RegisterInfo.size() > 0) {
                            return RegisterInfo.getJSONObject(0);
                        } else {
                            return new JSONObject();
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
