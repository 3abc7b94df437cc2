/*
 * Fetches one page of an image-text live's posts and maps the answer's NewsLiveList array to
 * ImageTextModel objects on the io scheduler. Paging follows num and dtop as the caller passes
 * them, dtop being the offset: num "20" with dtop "0" asks for the first twenty posts, dtop "20"
 * for the next twenty.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.ImageTextModel;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a page of an image-text live's posts, newest first (id, num, dtop).
 */
public class GetImageTextListAsynCall extends AbstractAsynCall<List<ImageTextModel>> {
    private static final String URL = "base";

    @Inject
    public GetImageTextListAsynCall() {
    }

    @Override
    public Observable<List<ImageTextModel>> call(AsynParams params) {
        // The live id and both paging values go into the query unchanged.
        String id = params.get("id");
        String num = params.get("num");
        String dtop = params.get("dtop");
        return http().call(VideoApi.class, URL)
                .GetNewsLiveList(id, num, dtop)
                .map(new Function<JSONObject, List<ImageTextModel>>() {
                    @Override
                    public List<ImageTextModel> apply(JSONObject jsonObject) throws Exception {
                        // Only the NewsLiveList field is read; other fields of the answer are
                        // ignored.
                        return JsonUtil.parseArray(jsonObject.getString("NewsLiveList"), ImageTextModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
