/*
 * Fetches the first page of reports on pull-down. It asks for top reports for the station in
 * Resource.API.STID, optionally limited to one UserGUID. It then decodes the Base64 string values,
 * parses the Revelation array into BaoliaoModel and marks each report's IsExsitPoint from the
 * local like flags.
 */
package com.evnedor.android.library.baoliao.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.api.BaoliaoApi;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * First page of reports (pull-down), with the local like flags set.
 */
public class GetRevelationListXiaLaAsynCall extends AbstractAsynCall<List<BaoliaoModel>> {
    private static final String URL = "base";

    @Inject
    public GetRevelationListXiaLaAsynCall() {
    }

    @Override
    public Observable<List<BaoliaoModel>> call(AsynParams params) {
        // "top": page size; "UserGUID": only this user's reports, or null for everyone's.
        String top = String.valueOf((Object) params.get("top"));
        String userGUID = params.get("UserGUID");
        // No dtop is sent, so each pull-down starts over from the newest reports instead of
        // continuing from a page already shown.
        return http()
                .call(BaoliaoApi.class, URL)
                .getRevelationListXiaLa(Resource.API.STID, top, userGUID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<BaoliaoModel>>() {
                    @Override
                    public List<BaoliaoModel> apply(JSONObject jsonObject) throws Exception {
                        List<BaoliaoModel> list = JsonUtil.parseArray(jsonObject.getString("Revelation"), BaoliaoModel.class);
                        // The DAO is asked for here without the true flag the like calls pass; if
                        // it is null, IsExsitPoint keeps the parsed value.
                        BaoliaoStatus.markReports(database().call(ModelStatusDao.class), list);
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
