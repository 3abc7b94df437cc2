/*
 * Fetches the video channel list and turns the reply's Channel array into ChannelModel objects.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetChannelsAsynCall extends AbstractAsynCall<List<ChannelModel>> {
    private final static String URL = "base";

    @Inject
    public GetChannelsAsynCall() {
    }

    /**
     * params is never read, because the request takes no arguments.
     */
    @Override
    public Observable<List<ChannelModel>> call(AsynParams params) {
        return http()
                .call(AppApi.class, URL)
                .GetChannels()
                .map(new Function<JSONObject, List<ChannelModel>>() {
                    @Override
                    public List<ChannelModel> apply(JSONObject jsonObject) throws Exception {
                        // getString hands back the Channel value as JSON text, which
                        // JsonUtil.parseArray reads into a list of ChannelModel.
                        return JsonUtil.parseArray(jsonObject.getString("Channel"), ChannelModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
