package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Returns the decoded JSONObject with no further mapping, so callers read the fields they need
 * themselves.
 */
public class GetMoreIndex2AsynCall extends AbstractAsynCall<JSONObject> {
    private static final String URL="base";
    @Inject
    public GetMoreIndex2AsynCall() {
    }

    @Override
    public Observable<JSONObject> call(AsynParams asynParams) {
        final String stid = Resource.API.STID;
        // These three reads fail with ClassCastException if a caller stores a non-String under
        // "top", "NewsType" or "dtop". The values go to the request in this order after stid.
        final String top = asynParams.get("top");
        final String newsType = asynParams.get("NewsType");
        final String dtop = asynParams.get("dtop");
        return http()
                .call(AppApi.class,URL)
                .GetMoreIndex2(stid, top, newsType, dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .subscribeOn(Schedulers.io())
                ;
    }
}
