package com.evnedor.android.library.account.api.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.uitl.Base64Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Reads the "RegisterInfo" answer of the register, password and profile endpoints: State
 * "Success" gives true, anything else the entry's Base64 ErrorMessage as the call's error.
 */
class RegisterInfoAnswer implements Function<JSONObject, ObservableSource<Boolean>> {

    @Override
    public ObservableSource<Boolean> apply(JSONObject answer) throws Exception {
        JSONArray infos = answer.getJSONArray("RegisterInfo");
        JSONObject info = infos == null || infos.isEmpty() ? null : infos.getJSONObject(0);
        if (info == null) {
            return Observable.error(new AsynException(-200, null));
        }
        if ("Success".equals(info.getString("State"))) {
            return Observable.just(true);
        }
        return Observable.error(new AsynException(-200, Base64Util.decodeBase64ToUTF8(info.getString("ErrorMessage"))));
    }
}
