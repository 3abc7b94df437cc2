/*
 * Sends one remove-from-collects request for the current user and item, mirroring adding a
 * collect, and maps the server's plain-text answer to a Boolean.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Takes a news item out of the logged-in user's collects (param "ResourceGUID"); true when the server took it.
 */
public class DelNewsCollectAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public DelNewsCollectAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // User id, item id and StID go in the same order as for adding a collect, and the user id
        // is read when call() runs.
        return http().call(NewsApi.class, URL)
                .delNewsCollect(AccountHelper.getInstance().getUserId(), params.get("ResourceGUID"), Resource.API.STID)
                .subscribeOn(Schedulers.io())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // Any answer other than Result "Succ" gives false, including one with no
                        // Result at all, so a refused removal and a malformed answer look the same
                        // to the caller.
                        return "Succ".equals(jsonObject.getString("Result"));
                    }
                });
    }
}
