package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.LiveCommentModel;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a page of a live channel's chat, newest first (id, num, dtop).
 */
public class GetLiveCommentAsynCall extends AbstractAsynCall<List<LiveCommentModel>> {
    private static final String URL = "base";

    @Inject
    public GetLiveCommentAsynCall() {
    }

    @Override
    public Observable<List<LiveCommentModel>> call(AsynParams params) {
        String id = params.get("id");
        String num = params.get("num");
        String dtop = params.get("dtop");
        return http().call(VideoApi.class, URL)
                .GetNewsComment(id, Resource.API.STID, num, dtop)
                .map(new Function<JSONObject, List<LiveCommentModel>>() {
                    @Override
                    public List<LiveCommentModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("CommentList"), LiveCommentModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
