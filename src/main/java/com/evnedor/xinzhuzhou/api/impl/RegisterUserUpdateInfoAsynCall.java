/*
 * Turns the profile form into one AppApi request and reduces the server's JSON answer to a
 * boolean. call reads each field from the AsynParams and passes them in the order
 * RegisterUserUpdateInfo takes them, with the site id last. Unlike the video calls, the reply is
 * mapped directly, without a CallResultDecodeBase64 step. The request runs on the io scheduler
 * once subscribed.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Saves the user's profile with the verification code sent to the new phone
 * (RegisterUserUpdateInfo2). The params carry the form fields under their own names; STid is this
 * app's site. True when the first RegisterInfo entry reports State "Success".
 */
public class RegisterUserUpdateInfoAsynCall extends AbstractAsynCall<Boolean> {

    /**
     * Key handed to http().call together with AppApi; the video calls in this package pass the
     * same value.
     */
    private static final String URL = "base";

    @Inject
    public RegisterUserUpdateInfoAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams asynParams) {
        // All arguments are strings, so a swapped pair would still compile but send a field in the
        // wrong place; the order must follow AppApi.RegisterUserUpdateInfo.
        return http().call(AppApi.class, URL)
                .RegisterUserUpdateInfo(
                        asynParams.<String>get("UserGUID"),
                        asynParams.<String>get("UserNickName"),
                        asynParams.<String>get("UserPhone"),
                        asynParams.<String>get("UserEmail"),
                        asynParams.<String>get("UserAddress"),
                        asynParams.<String>get("UserZipPost"),
                        asynParams.<String>get("DeptName"),
                        asynParams.<String>get("UserRealName"),
                        asynParams.<String>get("IDNum"),
                        asynParams.<String>get("Code"),
                        Resource.API.STID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // A missing or empty RegisterInfo array gives false instead of an
                        // exception, and only the first entry is checked; for example
                        // {"RegisterInfo":[{"State":"Fail"}]} gives false.
                        JSONArray info = jsonObject.getJSONArray("RegisterInfo");
                        return info != null && !info.isEmpty()
                                && "Success".equals(info.getJSONObject(0).getString("State"));
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
