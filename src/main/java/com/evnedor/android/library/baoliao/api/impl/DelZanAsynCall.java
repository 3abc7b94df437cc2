package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Takes back the signed-in user's like of a report, locally too.
 */
public class DelZanAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public DelZanAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // "ID": the report. On success the local like is cleared (status 0).
        final String id = params.get("ID");
        return http()
                .call(BaoliaoApi.class, URL)
                .delGoodPoint(id, AccountHelper.getInstance().getUserId())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // A refusal ends the call with the server's Message.
                        BaoliaoStatus.check(jsonObject);
                        BaoliaoStatus.save(database().call(ModelStatusDao.class, true), BaoliaoStatus.KEY_REPORT + id, 0);
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
