/*
 * Searches news by title words, one page at a time. The word and the paging values go straight
 * into the query, and the decoded NewsList is parsed with read flags from the local database, as
 * the channel lists are.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * One page of the news whose title holds a word: params "Title" (the word), "top" and "dtop".
 */
public class SearchNewsAsynCall extends AbstractAsynCall<List<NewsListModel>> {
    private static final String URL = "base";

    @Inject
    public SearchNewsAsynCall() {
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        // Title is passed unchanged. Retrofit url-encodes it as a query value, so spaces or
        // Chinese characters need no escaping by the caller.
        return http().call(NewsApi.class, URL)
                .searchNews(params.get("Title"), params.get("top"),
                        params.get("dtop"), Resource.API.STID)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject jsonObject) throws Exception {
                        // Read flags are looked up by the key ChID + "-" + ResourceGUID, so a
                        // result that was read earlier in its channel also shows as read here.
                        return NewsListParser.parse(jsonObject, "NewsList", database().call(ModelStatusDao.class));
                    }
                });
    }
}
