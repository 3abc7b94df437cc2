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

/**
 * Loads one page of a video channel ("ChannelID", "num", "dtop"). For a logged-in user, each video
 * this device has stored a like for is marked liked.
 */
public class GetVideoListAsynCall extends AbstractAsynCall<List<VideoModel>> {

    private static final String URL = "base";

    @Inject
    public GetVideoListAsynCall() {
    }

    @Override
    public Observable<List<VideoModel>> call(AsynParams asynParams) {
        String ChannelID = asynParams.get("ChannelID");
        String num = asynParams.get("num");
        String dtop = asynParams.get("dtop");
        return http().call(AppApi.class, URL)
                .GetVideoList(ChannelID, num, dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<VideoModel>>() {
                    @Override
                    public List<VideoModel> apply(JSONObject jsonObject) throws Exception {
                        List<VideoModel> list = JsonUtil.parseArray(jsonObject.getString("VideoList"), VideoModel.class);
                        markZan(database().call(ModelStatusDao.class, true), list);
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sets each video's like flag from the rows stored under DbKey.DB_VIDEO_ZAN + ID (status 1:
     * liked). Nothing is read when no one is logged in or the list is empty.
     */
    static void markZan(ModelStatusDao dao, List<VideoModel> list) {
        if (dao == null || list.isEmpty() || !AccountHelper.getInstance().isLogin()) {
            return;
        }
        for (VideoModel model : list) {
            ModelStatus status = dao.queryBuilder()
                    .where(ModelStatusDao.Properties.Key.eq(DbKey.DB_VIDEO_ZAN + model.getID()))
                    .unique();
            model.setZan(status != null && status.getStatus() == 1);
        }
    }
}
