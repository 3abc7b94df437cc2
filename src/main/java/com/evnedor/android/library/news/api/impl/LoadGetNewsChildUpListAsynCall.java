/*
 * Loads one page of a channel's news for paging lists. The caller passes the page size and how
 * many items it already shows, and the parsed items come back with read flags from the local
 * database.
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
 * One page of a channel's news: params "chid", "top" (page size) and "dtop" (items already
 * shown, "0" for the first page). Items carry their read marks.
 */
public class LoadGetNewsChildUpListAsynCall extends AbstractAsynCall<List<NewsListModel>> {
    private static final String URL = "base";

    @Inject
    public LoadGetNewsChildUpListAsynCall() {
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        // Only dtop gets a default: null means the first page, "0". For example, with top "20" the
        // second page is dtop "20" and the third is dtop "40".
        String dtop = params.get("dtop");
        // chid is read in lowercase and sent as ChID, and Retrofit omits a null chid or top from
        // the url.
        return http().call(NewsApi.class, URL)
                .getNewsChildUpList(params.get("chid"), params.get("top"),
                        dtop == null ? "0" : dtop, Resource.API.STID)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject jsonObject) throws Exception {
                        // Uses the same parsing as the other news lists, under the "NewsList" key.
                        return NewsListParser.parse(jsonObject, "NewsList", database().call(ModelStatusDao.class));
                    }
                });
    }
}
