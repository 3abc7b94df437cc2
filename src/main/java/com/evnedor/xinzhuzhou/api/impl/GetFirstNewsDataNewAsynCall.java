/*
 * Loads the newer home layout for the configured StID, always asking for top 10, and parses the
 * reply into a HomeFirstModel.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.models.HomeFirstModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetFirstNewsDataNewAsynCall extends AbstractAsynCall<HomeFirstModel> {
    private final static String URL = "base";

    @Inject
    public GetFirstNewsDataNewAsynCall() {
    }

    @Override
    public Observable<HomeFirstModel> call(AsynParams params) {
        return http()
                .call(AppApi.class, URL)
                .getFirstNewsDataNew(Resource.API.STID, "10")
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, HomeFirstModel>() {
                    @Override
                    public HomeFirstModel apply(JSONObject jsonObject) throws Exception {
                        // The JSONObject is serialized back to a JSON string and parsed again with
                        // JsonUtil.parseObject, so this mapping follows JsonUtil's parsing rather
                        // than the toJavaObject path used in GetFirstNewsDataAsynCall.
                        return JsonUtil.parseObject(jsonObject.toJSONString(), HomeFirstModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
