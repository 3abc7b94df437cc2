/*
 * Loads one article. The request carries the item's id and type plus the current user, if there is
 * one, and the decoded answer's News object becomes a NewsDetailModel. Per the interface, each
 * fetch also counts as one read on the server.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The article of one news item: params "ResourceGUID" and "ResourceType". The logged-in user
 * (if any) is sent so that IsCollect tells whether they collected it.
 */
public class GetNewsDetailAsynCall extends AbstractAsynCall<NewsDetailModel> {
    private static final String URL = "base";

    @Inject
    public GetNewsDetailAsynCall() {
    }

    @Override
    public Observable<NewsDetailModel> call(AsynParams params) {
        // A logged-out user is sent as an empty UserGUID, which the endpoint accepts.
        String userGuid = AccountHelper.getInstance().isLogin() ? AccountHelper.getInstance().getUserId() : "";
        // A null ResourceType is sent as "" instead of being left out of the url.
        String type = params.get("ResourceType");
        return http().call(NewsApi.class, URL)
                .getNewsDetail(params.get("ResourceGUID"), type == null ? "" : type, userGuid, Resource.API.STID)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, NewsDetailModel>() {
                    @Override
                    public NewsDetailModel apply(JSONObject jsonObject) throws Exception {
                        NewsDetailModel model = jsonObject.getObject("News", NewsDetailModel.class);
                        // RxJava 2 map may not emit null, so a missing or null News becomes an
                        // AsynException with code -200 and a not-found message, which the
                        // subscriber receives through onError.
                        if (model == null) {
                            throw new AsynException(-200, "该新闻不存在");
                        }
                        return model;
                    }
                });
    }
}
