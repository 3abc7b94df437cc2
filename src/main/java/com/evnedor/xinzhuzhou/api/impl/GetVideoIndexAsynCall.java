/*
 * Loads a page of videos and marks which ones the logged-in user has liked. call sends num and
 * dtop through AppApi and decodes the reply with CallResultDecodeBase64. It then parses VideoList
 * into VideoModel objects and, for each one, looks up a stored like status in the local
 * ModelStatus table. The whole chain runs on the io scheduler.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.common.DbKey;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetVideoIndexAsynCall extends AbstractAsynCall<List<VideoModel>> {

    private static final String URL = "base";

    @Inject
    public GetVideoIndexAsynCall() {

    }


    @Override
    public Observable<List<VideoModel>> call(AsynParams asynParams) {
        String Num = asynParams.get("num");
        String dtop = asynParams.get("dtop");
        return http().call(AppApi.class, URL)
                .GetVideoIndex(Num, dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<VideoModel>>() {
                    @Override
                    public List<VideoModel> apply(JSONObject jsonObject) throws Exception {
                        List<VideoModel> list = JsonUtil.parseArray(jsonObject.getString("VideoList"), VideoModel.class);
                        // The lookup runs only for a non-empty list and a logged-in user;
                        // otherwise each model keeps whatever zan value parsing gave it.
                        if (list.size() > 0 && AccountHelper.getInstance().isLogin()) {
                            ModelStatusDao dao = database().call(ModelStatusDao.class, true);
                            // A null dao is tolerated and just skips the marking, so the list is
                            // still returned.
                            if (dao != null) {
                                for (VideoModel model : list) {
                                    // One query per video, keyed by DbKey.DB_VIDEO_ZAN followed by
                                    // the video ID; unique yields the single matching row or null.
                                    ModelStatus status = dao.queryBuilder()
                                            .where(ModelStatusDao.Properties.Key.eq(DbKey.DB_VIDEO_ZAN + model.getID()))
                                            .unique();
                                    // Only a stored status of exactly 1 counts as liked. A status
                                    // of 0, any other value, or a missing row sets zan to false.
                                    model.setZan(status != null && status.getStatus() == 1);
                                }
                            }
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
