/*
 * Refreshes a politics news list for a channel and marks the items already read. call sends ChId,
 * top and STID through AppApi and decodes the reply with CallResultDecodeBase64. It then maps the
 * reply to a PoliticsModel and sets each news item's read flag from the local ModelStatus table.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.models.PoliticsModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RefreshPoliticsListAsynCall extends AbstractAsynCall<PoliticsModel> {
    private static final String URL = "base";

    @Inject
    public RefreshPoliticsListAsynCall() {
        super();
    }

    @Override
    public Observable<PoliticsModel> call(AsynParams asynParams) {
        String chId = asynParams.get("ChId");
        String top = asynParams.get("top");
        String STID = Resource.API.STID;
        // subscribeOn applies to subscription wherever it sits, so the request still starts on the
        // io scheduler; the maps run on whichever thread emits the response.
        return http().call(AppApi.class, URL)
                .refreshPoliticsList(chId, top, STID)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, PoliticsModel>() {
                    @Override
                    public PoliticsModel apply(JSONObject jsonObject) throws Exception {
                        PoliticsModel model = jsonObject.toJavaObject(PoliticsModel.class);
                        List<NewsListModel> newsListModels = model.getNewses();
                        // With no news list the model is returned unchanged and the database is
                        // never opened.
                        if (newsListModels == null) {
                            return model;
                        }
                        ModelStatusDao dao = database().call(ModelStatusDao.class);
                        for (NewsListModel newsListModel : newsListModels) {
                            // The status key is ChID, a hyphen, then ResourceGUID; for example
                            // ChID 12 and ResourceGUID abc look up the key "12-abc".
                            ModelStatus status = dao.queryBuilder()
                                    .where(ModelStatusDao.Properties.Key.eq(newsListModel.getChID() + "-" + newsListModel.getResourceGUID()))
                                    .unique();
                            // An item counts as read only when its stored status is exactly 1; a
                            // missing row or any other status clears the flag.
                            newsListModel.setIsRead(status != null && 1 == status.getStatus());
                        }
                        return model;
                    }
                });
    }
}
