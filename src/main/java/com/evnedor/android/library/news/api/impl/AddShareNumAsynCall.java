/*
 * Reports one share of a news item to the server and reduces the answer to a Boolean. Only the
 * item id is sent, with no user and no StID.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Counts one share of a news item (param "ResourceGUID"); true when the server counted it.
 */
public class AddShareNumAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public AddShareNumAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // subscribeOn moves the request onto the io scheduler; the caller chooses which thread the
        // result arrives on.
        return http().call(NewsApi.class, URL)
                .addShareNum(params.get("ResourceGUID"))
                .subscribeOn(Schedulers.io())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // A null Result or any value other than "Succ" gives false rather than an
                        // error.
                        return "Succ".equals(jsonObject.getString("Result"));
                    }
                });
    }
}
