/*
 * Posts a comment on a video for the signed-in account and emits whether the server accepted it.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddVideoCommentAsynCall extends AbstractAsynCall<Boolean> {
    private final static String URL = "base";

    @Inject
    public AddVideoCommentAsynCall() {
    }

    /**
     * Reads videoID and comentContent from params, but takes the user id from AccountHelper rather
     * than from params. The reply counts as accepted only when its Result string equals Succ
     * exactly. If Result is absent, getString returns null and the equals call throws, so the
     * Observable ends in an error instead of emitting false.
     */
    @Override
    public Observable<Boolean> call(AsynParams params) {
        String videoID = params.get("videoID");
        String userguid = AccountHelper.getInstance().getUserId();
        String comentContent = params.get("comentContent");
        return http()
                .call(AppApi.class, URL)
                .AddVideoComment(videoID, userguid, comentContent)
                .map(new Function<JSONObject, Boolean>() {
                    @Override
                    public Boolean apply(JSONObject jsonObject) throws Exception {
                        return jsonObject.getString("Result").equals("Succ");
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
