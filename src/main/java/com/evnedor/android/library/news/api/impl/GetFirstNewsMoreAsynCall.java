/*
 * Loads one page of a home-page section. The request carries the section's NewsType, and the
 * decoded answer is read under the key that type maps to. sectionKey links the two, and
 * NewsListParser then sets each item's read flag from the local database.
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
 * One page of a news section of the first (home) page: params "NewsType" ("1" 头条 ResList,
 * "2" HotNewsList, "3" QuickResList, "13" MsgList), "top" and "dtop". Items carry their read
 * marks; a section without news answers an empty list.
 */
public class GetFirstNewsMoreAsynCall extends AbstractAsynCall<List<NewsListModel>> {
    private static final String URL = "base";

    @Inject
    public GetFirstNewsMoreAsynCall() {
    }

    /**
     * Key of a section's list in the answer.
     */
    static String sectionKey(String newsType) {
        // This is a plain String switch, so a null newsType throws NullPointerException here, and
        // inside the map that reaches the subscriber as an error. For example, "2" selects
        // "HotNewsList".
        switch (newsType) {
            case "1":
                return "ResList";
            case "2":
                return "HotNewsList";
            case "3":
                return "QuickResList";
            case "13":
                return "MsgList";
            // Any other type, such as "4", gives null, and the caller then falls back to another
            // key.
            default:
                return null;
        }
    }

    @Override
    public Observable<List<NewsListModel>> call(AsynParams params) {
        // The value is held as final so the mapping function below picks the key for the same type
        // that was sent.
        final String newsType = params.get("NewsType");
        return http().call(NewsApi.class, URL)
                .getMoreIndex2(Resource.API.STID, params.get("top"), newsType, params.get("dtop"))
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsListModel>>() {
                    @Override
                    public List<NewsListModel> apply(JSONObject jsonObject) throws Exception {
                        String key = sectionKey(newsType);
                        // null becomes "", so the parser looks up a key the answer lacks instead
                        // of receiving null, and returns whatever parse yields for a missing
                        // section.
                        return NewsListParser.parse(jsonObject, key == null ? "" : key, database().call(ModelStatusDao.class));
                    }
                });
    }
}
