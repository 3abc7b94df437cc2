/*
 * Fetches one page of live channels of a single LiveType for this station (Resource.API.STID) and
 * maps the answer's LiveList array to LiveChannelModel objects on the io scheduler. num is the
 * page size and dtop the offset: num "10", dtop "10" asks for the second page of ten.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a page of the live channels of one type (type, num, dtop).
 */
public class GetLiveChannelListAsynCall extends AbstractAsynCall<List<LiveChannelModel>> {
    private static final String URL = "base";

    @Inject
    public GetLiveChannelListAsynCall() {
    }

    @Override
    public Observable<List<LiveChannelModel>> call(AsynParams params) {
        // The type, page size and offset come from the caller as strings and are forwarded
        // unchanged.
        String type = params.get("type");
        String num = params.get("num");
        String dtop = params.get("dtop");
        // StID is not a parameter of this call; the station id from Resource is always sent.
        return http().call(VideoApi.class, URL)
                .GetLiveChannelList(type, Resource.API.STID, num, dtop)
                .map(new Function<JSONObject, List<LiveChannelModel>>() {
                    @Override
                    public List<LiveChannelModel> apply(JSONObject jsonObject) throws Exception {
                        // Only the LiveList field of the answer is read.
                        return JsonUtil.parseArray(jsonObject.getString("LiveList"), LiveChannelModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
