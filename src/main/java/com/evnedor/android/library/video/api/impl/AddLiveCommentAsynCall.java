package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.api.VideoApi;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Sends a comment (content) to a live channel's chat (id) as the logged-in user. A refusal ends
 * in an AsynException with the server's Message.
 */
public class AddLiveCommentAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public AddLiveCommentAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams params) {
        String id = params.get("id");
        String content = params.get("content");
        return http().call(VideoApi.class, URL)
                .AddNewsComment(id, AccountHelper.getInstance().getUserId(), content, Resource.API.STID)
                .flatMap(new Function<JSONObject, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(JSONObject jsonObject) throws Exception {
                        if ("Succ".equals(jsonObject.getString("Result"))) {
                            return Observable.just(true);
                        }
                        return Observable.error(new AsynException(-200, jsonObject.getString("Message")));
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
