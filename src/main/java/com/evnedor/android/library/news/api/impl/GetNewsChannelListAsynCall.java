/*
 * Fetches the channel list for the news home. It makes one request with only the StID, decodes the
 * answer, then parses the NewsChannelList array into ChannelModel objects.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * The news home's channels, in the server's order. Takes no params.
 */
public class GetNewsChannelListAsynCall extends AbstractAsynCall<List<ChannelModel>> {
    private static final String URL = "base";

    @Inject
    public GetNewsChannelListAsynCall() {
    }

    @Override
    public Observable<List<ChannelModel>> call(AsynParams params) {
        // params is never read, so any AsynParams, even an empty one, produces the same request.
        return http().call(NewsApi.class, URL)
                .getNewsChannelList(Resource.API.STID)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ChannelModel>>() {
                    @Override
                    public List<ChannelModel> apply(JSONObject jsonObject) throws Exception {
                        // The array's order is kept as it is, and the interface gives that as the
                        // channels' order on the home; nothing is sorted here.
                        return JsonUtil.parseArray(jsonObject.getString("NewsChannelList"), ChannelModel.class);
                    }
                });
    }
}
