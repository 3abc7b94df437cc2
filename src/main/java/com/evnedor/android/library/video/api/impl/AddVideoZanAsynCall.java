package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.video.api.VideoApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Likes a VOD video (id): raises its GoodPoint on the server and, on success, stores the like on
 * this device (ModelStatus DB_KEY + id, status 1). Answers whether the server took it.
 */
public class AddVideoZanAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";
    /**
     * Key prefix of a VOD video's like in ModelStatusDao; the video ID follows.
     */
    public static final String DB_KEY = "vod_zan_";

    @Inject
    public AddVideoZanAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        final String id = params.get("id");
        return http().call(VideoApi.class, URL)
                .AddGoodPoint(id)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        boolean success = "Succ".equals(jsonObject.getString("Result"));
                        if (success) {
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus(DB_KEY + id, 1));
                        }
                        return success;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
