/*
 * Fetches the user's collect list and maps it to NewsCollectModel objects in two steps. First,
 * CallResultDecodeBase64 turns the server answer into a JSONObject; then the "UserCollect" entry
 * is parsed as an array. Unlike the delete and history calls, the answer is not reduced to a
 * Boolean.
 */
package com.evnedor.android.library.account.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.account.api.AccountApi;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The collects of the user "UserGUID" of one kind ("CollectType", "1" news), newest first: the
 * Base64 answer's "UserCollect" list, decoded. An answer without the list is an empty one.
 */
public class GetCollectByUserGUIDAsynCall extends AbstractAsynCall<List<NewsCollectModel>> {
    private static final String URL = "base";

    @Inject
    public GetCollectByUserGUIDAsynCall() {
    }

    /**
     * The chain only runs when subscribed, on the io scheduler set at its end.
     */
    @Override
    public Observable<List<NewsCollectModel>> call(AsynParams asynParams) {
        String UserGUID = asynParams.get("UserGUID");
        String CollectType = asynParams.get("CollectType");
        // StID is filled from Resource.API.STID, not from the params.
        return http().call(AccountApi.class, URL)
                .GetCollectByUserGUID(UserGUID, CollectType, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsCollectModel>>() {
                    @Override
                    public List<NewsCollectModel> apply(JSONObject jsonObject) throws Exception {
                        // getString gives the JSON text of the "UserCollect" value, or null when
                        // the key is absent, and JsonUtil.parseArray turns that text into the
                        // model list.
                        return JsonUtil.parseArray(jsonObject.getString("UserCollect"), NewsCollectModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
