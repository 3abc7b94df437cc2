package com.evnedor.android.library.account.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.lnr.android.base.framework.data.asyn.AsynException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Reads the plain {"Result": "Success"} answer of the collect, history and score writes; any other
 * Result is the call's error (no message).
 */
class ResultAnswer implements Function<JSONObject, ObservableSource<Boolean>> {

    @Override
    public ObservableSource<Boolean> apply(JSONObject answer) throws Exception {
        if ("Success".equals(answer.getString("Result"))) {
            return Observable.just(true);
        }
        return Observable.error(new AsynException(-200, null));
    }
}
