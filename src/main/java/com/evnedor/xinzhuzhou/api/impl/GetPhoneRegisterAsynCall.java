/*
 * Requests an SMS code for a phone number and reports two flags. The phone from "Phone" is signed
 * with a future timestamp and an MD5 digest, then sent with the station id to the AppApi
 * GetPhoneRegister request. The raw JSONObject reply, with no CallResultDecodeBase64 step, becomes
 * a map whose key 0 marks success and whose key 1 marks whether the number is free. It runs on the
 * io scheduler.
 */
package com.evnedor.xinzhuzhou.api.impl;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.account.AccountComponentConstant;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.AuthenticationUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 获取短信验证码
 */
public class GetPhoneRegisterAsynCall extends AbstractAsynCall<Map<Integer, Boolean>> {
    private static final String URL="base";
    @Inject
    public GetPhoneRegisterAsynCall() {
    }

    @Override
    public Observable<Map<Integer, Boolean>> call(AsynParams asynParams) {

        // Stays empty when no phone is given, so the request is still sent, with an empty first
        // argument.
        String encode = "";
        String mobilePhoneNumber = asynParams.get("Phone");
        // TextUtils.isEmpty is true for both null and a zero-length string, so both skip the
        // signing.
        if (TextUtils.isEmpty(mobilePhoneNumber)) {
            encode = "";
        }else{
            // Seconds since the epoch plus MESSAGE_INTERVAL: if the clock reads T seconds and the
            // interval is I, time is T + I.
            int time = (int) (System.currentTimeMillis() / 1000) + AccountComponentConstant.MESSAGE_INTERVAL;
            Log.e("time", System.currentTimeMillis() / 1000 + "--" + time);
            // Example: phone "100" and time 50 give the hashed text "100-50-" followed by
            // MESSAGE_KEY, and encode becomes "100-50-" followed by that 32-character digest, so
            // the key itself is never sent.
            String md5 = AuthenticationUtil.md5Decode32(String.format("%s-%s-%s", mobilePhoneNumber, time + "", AccountComponentConstant.MESSAGE_KEY));
            encode = String.format("%s-%s-%s", mobilePhoneNumber, time + "", md5);
        }
        final String stid = Resource.API.STID;


        return http()
                .call(AppApi.class,URL)
                .GetPhoneRegister(encode, stid)
                .map(new Function<JSONObject, Map<Integer, Boolean>>() {
                    @Override
                    public Map<Integer, Boolean> apply(JSONObject o) throws Exception {
                        // Key 0 scans the whole serialized response text; key 1 reads
                        // RegisterInfo[0].IsRegister.
                        Map<Integer, Boolean> map = new HashMap<>();
                        // 判断获取验证码是否成功
                        map.put(0, o.toJSONString().contains("Success"));
                        // 判断此手机号是否可用　false为不可用：已经注册过
                        map.put(1, !"1".equals(o.getJSONArray("RegisterInfo").getJSONObject(0).getString("IsRegister")));
                        // Key 1 is true whenever IsRegister is anything other than the string "1",
                        // including when it is missing.
                        return map;
                    }
                })
                .subscribeOn(Schedulers.io())
                ;
    }
}
