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
 * Takes back the like of a VOD video (id): lowers its GoodPoint on the server and, on success,
 * clears the like stored on this device (status 0). Answers whether the server took it.
 */
public class DelVideoZanAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public DelVideoZanAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        final String id = params.get("id");
        return http().call(VideoApi.class, URL)
                .DelGoodPoint(id)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        boolean success = "Succ".equals(jsonObject.getString("Result"));
                        if (success) {
                            database().call(ModelStatusDao.class, true).insertOrReplace(new ModelStatus(AddVideoZanAsynCall.DB_KEY + id, 0));
                        }
                        return success;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
