/*
 * Fetches a page of VideoModel items for a user. The request carries the user and admin ids from
 * the parameters, the page from Resource.API.PAGE and the "dtop" parameter. The decoded
 * JSONObject's "VideoList" string is parsed into the list, and the chain subscribes on the io
 * scheduler.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetPersonalVideosAsynCall extends AbstractAsynCall<List<VideoModel>> {
    private static final String URL="base";

    @Inject
    public GetPersonalVideosAsynCall() {
    }

    @Override
    public Observable<List<VideoModel>> call(AsynParams asynParams) {

        final String userGuid = asynParams.get("UserGUID");
        final String submitAdminId = asynParams.get("SubmitAdminID");
        // The page is not taken from asynParams; Resource.API.PAGE is read each time call() runs
        // and converted to text by the string concatenation.
        final String page = Resource.API.PAGE + "";
        // Argument order matters: GetPersonalVideos receives userGuid, submitAdminId, page, dtop
        // in that position order.
        final String dtop = asynParams.get("dtop");

        return http()
                .call(AppApi.class,URL)
                .GetPersonalVideos(userGuid, submitAdminId, page, dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<VideoModel>>() {
                    @Override
                    public List<VideoModel> apply(JSONObject o) throws Exception {
                        // Only the "VideoList" entry feeds the result list.
                        return JsonUtil.parseArray(o.getString("VideoList"), VideoModel.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                ;
    }
}
