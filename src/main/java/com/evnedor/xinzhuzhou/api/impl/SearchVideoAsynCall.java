/*
 * Runs a name search through AppApi.SearchVideo and turns the reply into VideoModel objects. The
 * reply first passes through CallResultDecodeBase64, then its VideoList field is parsed.
 * GetVideoListAsynCall.markZan then sets the like flags from the local ModelStatusDao rows, the
 * same way the channel lists do. All of this runs inside the chain, on the io scheduler set by
 * subscribeOn.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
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

/**
 * Searches the short videos by name ("VideoName", one page of "num" from offset "dtop"). Likes
 * stored on this device are marked as in the other video lists.
 */
public class SearchVideoAsynCall extends AbstractAsynCall<List<VideoModel>> {

    private static final String URL = "base";

    @Inject
    public SearchVideoAsynCall() {
    }

    @Override
    public Observable<List<VideoModel>> call(AsynParams asynParams) {
        // The three values are passed through as strings; nothing here checks or converts them.
        String VideoName = asynParams.get("VideoName");
        String num = asynParams.get("num");
        String dtop = asynParams.get("dtop");
        return http().call(AppApi.class, URL)
                .SearchVideo(VideoName, num, dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<VideoModel>>() {
                    @Override
                    public List<VideoModel> apply(JSONObject jsonObject) throws Exception {
                        List<VideoModel> list = JsonUtil.parseArray(jsonObject.getString("VideoList"), VideoModel.class);
                        // If the database call yields no dao, markZan returns at once and every
                        // video keeps its parsed like flag.
                        GetVideoListAsynCall.markZan(database().call(ModelStatusDao.class, true), list);
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
