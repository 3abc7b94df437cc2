package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a comment to a report as the signed-in user; true when the server took it.
 */
public class AddBaoliaoCommentAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public AddBaoliaoCommentAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        // "ID": the report; "content": the comment. The author is the signed-in user.
        final String id = params.get("ID");
        String content = params.get("content");
        return http()
                .call(BaoliaoApi.class, URL)
                .addRevelationComment(id, AccountHelper.getInstance().getUserId(), content)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        // A refusal ends the call with the server's Message.
                        BaoliaoStatus.check(jsonObject);
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
