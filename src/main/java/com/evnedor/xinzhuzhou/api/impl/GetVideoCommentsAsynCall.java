/*
 * Fetches the comments for one video as an RxJava stream. call reads the video id and dtop from
 * the params and sends them with a fixed page value through AppApi. CallResultDecodeBase64 unpacks
 * the reply, and the comments string is then parsed into NewsCommentModel objects.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.model.NewsCommentModel;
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

public class GetVideoCommentsAsynCall extends AbstractAsynCall<List<NewsCommentModel>> {

    private static final String URL = "base";

    @Inject
    public GetVideoCommentsAsynCall() {

    }

    @Override
    public Observable<List<NewsCommentModel>> call(AsynParams asynParams) {
        String videoID = asynParams.get("videoID");
        // The page sent is always the constant Resource.API.PAGE turned into text, so callers
        // cannot pick a page through asynParams.
        String pages = Resource.API.PAGE + "";
        String dtop = asynParams.get("dtop");
        // The final subscribeOn moves the request and both mappings onto the io scheduler; callers
        // must add observeOn themselves to get results on another thread.
        return http().call(AppApi.class, URL)
                .GetVideoComments(videoID, pages, dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsCommentModel>>() {
                    @Override
                    public List<NewsCommentModel> apply(JSONObject jsonObject) throws Exception {
                        // Needs a VideoComments object holding a comments string. If VideoComments
                        // is absent, fastjson's getJSONObject returns null and the chained
                        // getString throws, which subscribers receive as onError.
                        return JsonUtil.parseArray(jsonObject.getJSONObject("VideoComments").getString("comments"), NewsCommentModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
