/*
 * Loads the home data for the configured StID, decodes it into a HomeNewsRootModel and marks items
 * with locally stored status before emitting. Hot and resource news items get isRead from rows
 * keyed by ChID and ResourceGUID, and getRevelation items get IsExsitPoint from rows keyed by
 * their ID. A null from either DAO ends the marking early and returns the model as far as it was
 * marked.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.models.HomeNewsRootModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetFirstNewsDataAsynCall extends AbstractAsynCall<HomeNewsRootModel> {
    private final static String URL = "base";

    @Inject
    public GetFirstNewsDataAsynCall() {
    }

    @Override
    public Observable<HomeNewsRootModel> call(AsynParams params) {
        return http()
                .call(AppApi.class, URL)
                .getFirstNewsData(Resource.API.STID)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, HomeNewsRootModel>() {
                    @Override
                    public HomeNewsRootModel apply(JSONObject jsonObject) throws Exception {
                        HomeNewsRootModel model = jsonObject.toJavaObject(HomeNewsRootModel.class);
                        ModelStatusDao newsStatusDao = database().call(ModelStatusDao.class);
                        if (newsStatusDao == null) {
                            return model;
                        }
                        List<NewsListModel> newsListModels = model.getHotNewsList();
                        if (newsListModels != null) {
                            for (NewsListModel newsListModel : newsListModels) {
                                // The key is ChID, a dash and ResourceGUID, so ChID 5 with GUID
                                // abc gives 5-abc. isRead is true only for an existing row with
                                // status 1. unique() returns null when nothing matches and throws
                                // when more than one row matches.
                                ModelStatus modelStatus = newsStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(newsListModel.getChID() + "-" + newsListModel.getResourceGUID())).unique();
                                newsListModel.setIsRead(modelStatus == null ? false : 1 == modelStatus.getStatus());
                            }
                        }
                        List<NewsListModel> resList = model.getResList();
                        if (resList != null) {
                            for (NewsListModel newsListModel : resList) {
                                ModelStatus modelStatus = newsStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(newsListModel.getChID() + "-" + newsListModel.getResourceGUID())).unique();
                                newsListModel.setIsRead(modelStatus == null ? false : 1 == modelStatus.getStatus());
                            }
                        }

                        // Fetched with the extra true argument, the same form GetAddNumAsynCall
                        // uses for its writes. If it is null, the news flags set above are kept
                        // and the getRevelation items stay unmarked.
                        ModelStatusDao baoliaoStatusDao = database().call(ModelStatusDao.class, true);
                        if (baoliaoStatusDao == null) {
                            return model;
                        }
                        List<BaoliaoModel> baoliaoModels = model.getRevelation();
                        if (baoliaoModels != null) {
                            for (BaoliaoModel baoliaoModel : baoliaoModels) {
                                ModelStatus modelStatus = baoliaoStatusDao.queryBuilder().where(ModelStatusDao.Properties.Key.eq("baoliao_" + baoliaoModel.getID())).unique();
                                // The key is baoliao_ plus the item ID. Status 1 gives "1"; a
                                // missing row or any other status gives "0".
                                baoliaoModel.setIsExsitPoint(modelStatus == null ? "0" : 1 == modelStatus.getStatus() ? "1" : "0");
                            }
                        }
                        return model;
                    }
                });
    }
}
