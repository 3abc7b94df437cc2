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
 * Gives a comment a thumbs-up (顶) as the signed-in user, and flags it locally.
 */
public class DingRevelationCommentAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public DingRevelationCommentAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // "ID": the comment. On success the comment is flagged locally so it is not given twice.
        final String id = params.get("ID");
        return http()
                .call(BaoliaoApi.class, URL)
                .dingRevelationComment(id, AccountHelper.getInstance().getUserId())
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // A refusal ends the call with the server's Message.
                        BaoliaoStatus.check(jsonObject);
                        BaoliaoStatus.save(database().call(ModelStatusDao.class, true), BaoliaoStatus.KEY_COMMENT + id, 1);
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
