package com.evnedor.android.library.account.api.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.uitl.Base64Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Reads the "RegisterUser" answer of the login and profile endpoints: its first entry is the
 * account (Base64 fields, decoded here) when it has a UserGUID; otherwise its Base64 ErrorMessage
 * becomes the call's error.
 */
class RegisterUserAnswer implements Function<JSONObject, ObservableSource<AccountModel>> {

    @Override
    public ObservableSource<AccountModel> apply(JSONObject answer) throws Exception {
        JSONArray users = answer.getJSONArray("RegisterUser");
        JSONObject user = users == null || users.isEmpty() ? null : users.getJSONObject(0);
        if (user == null) {
            return Observable.error(new AsynException(-200, null));
        }
        if (user.getString("UserGUID") == null) {
            return Observable.error(new AsynException(-200, Base64Util.decodeBase64ToUTF8(user.getString("ErrorMessage"))));
        }
        return Observable.just(new CallResultDecodeBase64<JSONObject>().apply(user).toJavaObject(AccountModel.class));
    }
}
