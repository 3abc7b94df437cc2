/*
 * Fetches one page of a VOD channel's videos and marks each with whether this device last liked
 * it. The VodList array is parsed, then every model is looked up in ModelStatusDao under
 * AddVideoZanAsynCall.DB_KEY plus its ID, the key that the like and unlike calls write. All of it
 * runs inside the map on the io scheduler, so the database reads stay off the main thread.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.VideoModel;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a page of a VOD channel's videos (chid, num, dtop) and marks those this device has liked.
 */
public class GetVideoListAsynCall extends AbstractAsynCall<List<VideoModel>> {
    private static final String URL = "base";

    @Inject
    public GetVideoListAsynCall() {
    }

    @Override
    public Observable<List<VideoModel>> call(AsynParams params) {
        // chid selects the VOD channel; num is the page size and dtop the offset, all forwarded
        // unchanged.
        String chid = params.get("chid");
        String num = params.get("num");
        String dtop = params.get("dtop");
        return http().call(VideoApi.class, URL)
                .GetVodList(chid, num, dtop)
                .map(new Function<JSONObject, List<VideoModel>>() {
                    @Override
                    public List<VideoModel> apply(JSONObject jsonObject) throws Exception {
                        List<VideoModel> list = JsonUtil.parseArray(jsonObject.getString("VodList"), VideoModel.class);
                        // An empty page skips opening the DAO and is returned as is.
                        if (list.size() > 0) {
                            ModelStatusDao dao = database().call(ModelStatusDao.class, true);
                            for (VideoModel model : list) {
                                // Example: a video with ID "42" is looked up under "vod_zan_42";
                                // greenDAO's unique() gives null when no row has that key.
                                ModelStatus status = dao.queryBuilder()
                                        .where(ModelStatusDao.Properties.Key.eq(AddVideoZanAsynCall.DB_KEY + model.getID()))
                                        .unique();
                                // True only for a stored status of 1: a video never liked (no row)
                                // or unliked (status 0 from DelVideoZanAsynCall) shows as not
                                // liked.
                                model.setZan(status != null && status.getStatus() == 1);
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
