/*
 * Fetches a page of HomeMessageModel items. The request carries the page from Resource.API.PAGE
 * and the "dtop" parameter. The reply passes through CallResultDecodeBase64 into a JSONObject, and
 * its "XinGePush" string is parsed into the list, with subscription on the io scheduler.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.models.HomeMessageModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetPushUpAsynCall extends AbstractAsynCall<List<HomeMessageModel>> {
    private static final String URL="base";
    @Inject
    public GetPushUpAsynCall() {
    }

    @Override
    public Observable<List<HomeMessageModel>> call(AsynParams asynParams) {

        // The page comes from Resource.API.PAGE, read at each call and turned into text, not from
        // asynParams.
        final String page = Resource.API.PAGE + "";
        final String dtop = asynParams.get("dtop");

        return http()
                .call(AppApi.class,URL)
                .GetPushUp(page, dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<HomeMessageModel>>() {
                    @Override
                    public List<HomeMessageModel> apply(JSONObject o) throws Exception {
                        // Only the "XinGePush" entry is parsed; any other keys in the decoded
                        // reply are dropped.
                        return JsonUtil.parseArray(o.getString("XinGePush"), HomeMessageModel.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                ;
    }
}
