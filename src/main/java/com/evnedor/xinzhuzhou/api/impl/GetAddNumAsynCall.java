/*
 * Sends a counter increment for one video item. When the server answers Succ, it stores a status
 * row of 1 for that item under a DB_VIDEO_ZAN key and then emits the result.
 */
package com.evnedor.xinzhuzhou.api.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.common.DbKey;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetAddNumAsynCall extends AbstractAsynCall<Boolean> {
    private final static String URL = "base";

    @Inject
    public GetAddNumAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String col;
        // TextUtils.isEmpty is true for both null and an empty string, so either falls back to
        // GoodPoint; any other value is sent unchanged.
        col = TextUtils.isEmpty(params.get("col")) ? "GoodPoint" : params.get("col");
        // Declared final because the anonymous map function below reads id to build the database
        // key.
        final String id = params.get("id");
        return http()
                .call(AppApi.class, URL)
                .GetAddNum(col, id)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        return jsonObject.getString("Result").equals("Succ");
                    }
                }).map(new Function<Boolean, Boolean>() {

                    @Override
                    public Boolean apply(Boolean aBoolean) throws Exception {
                        // Only a true result writes; on false nothing is stored. The write happens
                        // whatever col was, using the key DB_VIDEO_ZAN with the id appended, so id
                        // "42" is stored as DB_VIDEO_ZAN + "42". insertOrReplace means a repeat
                        // write that clashes with an existing row replaces it instead of failing.
                        if (aBoolean){
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus(DbKey.DB_VIDEO_ZAN + id, 1));
                        }
                        return aBoolean;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
