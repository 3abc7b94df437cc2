/*
 * Sends a new report to the server through BaoliaoApi.addRevelation: the author ID comes from
 * AccountHelper, the station ID from Resource.API.STID, and the other ten fields are read from
 * params under the API's own field names. The JSON answer is checked by BaoliaoStatus.check and
 * turned into true.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import com.evnedor.android.library.resource.Resource;

/**
 * Publishes a report as the signed-in user; true when the server took it.
 */
public class AddRevelationAsynCall extends AbstractAsynCall<Boolean> {
    /**
     * The key of the base address that the framework's http() resolves; the other report calls
     * pass the same key.
     */
    private static final String URL = "base";

    @Inject
    public AddRevelationAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // The fields of the report as BaoliaoPublishPresenter puts them; the author is the
        // signed-in user.
        return http()
                .call(BaoliaoApi.class, URL)
                .addRevelation(AccountHelper.getInstance().getUserId(),
                        params.get("UserPhone"),
                        params.get("ClassID"),
                        params.get("RevelationType"),
                        params.get("RevelationTitle"),
                        params.get("RevelationContent"),
                        params.get("PicUrl"),
                        params.get("VideoUrl"),
                        params.get("FileDate"),
                        params.get("Latitude"),
                        params.get("Longitude"),
                        Resource.API.STID)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // A refusal ends the call with the server's Message.
                        BaoliaoStatus.check(jsonObject);
                        // Reaching here means check passed; a refusal never yields false, it ends
                        // the stream with an AsynException instead.
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
