/*
 * Fetches a list of ADModel entries for the station id in Resource.API.STID. The AppApi
 * GetIndexMouble reply goes through CallResultDecodeBase64 into a JSONObject, and its "ADInfo"
 * string is parsed as an ADModel array. Because the chain subscribes on the io scheduler, the
 * request and both mappings run off the caller's thread once subscribed.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetIndexMoubleAsynCall extends AbstractAsynCall<List<ADModel>> {
    /**
     * Passed with AppApi.class to http().call to pick the service the request is made through;
     * every call class here uses the same value.
     */
    private static final String URL="base";

    @Inject
    public GetIndexMoubleAsynCall() {
    }

    @Override
    public Observable<List<ADModel>> call(AsynParams asynParams) {
        return http()
                .call(AppApi.class,URL)
                .GetIndexMouble(Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ADModel>>() {
                    @Override
                    public List<ADModel> apply(JSONObject o) throws Exception {
                        // Only the "ADInfo" entry is read; other keys in the decoded object are
                        // ignored.
                        return JsonUtil.parseArray(o.getString("ADInfo"), ADModel.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                ;
    }
}
