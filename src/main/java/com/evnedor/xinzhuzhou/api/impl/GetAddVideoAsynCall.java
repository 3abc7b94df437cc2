/*
 * Submits a new video record through a GET request and emits whether the server's reply mentions
 * Success.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetAddVideoAsynCall extends AbstractAsynCall<Boolean> {
    private final static String URL = "base";

    @Inject
    public GetAddVideoAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String VideoName = params.get("VideoName");
        String UserGUID = params.get("UserGUID");
        String VideoIntro = params.get("VideoIntro");
        String ChannelID = params.get("ChannelID");
        // StID comes from Resource.API.STID, not from params. The other five values come from
        // params, and any that is missing arrives as null and is left out of the query.
        String StID = Resource.API.STID;
        String VideoUrl = params.get("VideoUrl");

        return http()
                .call(AppApi.class, URL)
                .GetAddVideo(VideoName, UserGUID, VideoIntro, ChannelID, StID, VideoUrl)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // The whole reply is serialized and searched for the substring Success
                        // anywhere, in keys or values. For example, {"Result":"Success"} yields
                        // true, while {"Result":"Succ"} yields false.
                        return jsonObject.toJSONString().contains("Success");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
