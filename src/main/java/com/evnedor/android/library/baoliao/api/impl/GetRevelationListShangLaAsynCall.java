/*
 * Fetches the next page of reports when the list is pulled up. It sends the station ID, the page
 * size top, the count already shown dtop and an optional UserGUID. It then Base64-decodes the
 * answer's strings, parses the Revelation array into BaoliaoModel objects and sets each one's
 * IsExsitPoint from the local like flags before emitting the list.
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
 * Next page of reports (pull-up), after the dtop already shown, with the local like flags set.
 */
public class GetRevelationListShangLaAsynCall extends AbstractAsynCall<List<BaoliaoModel>> {
    private static final String URL = "base";

    @Inject
    public GetRevelationListShangLaAsynCall() {
    }

    @Override
    public Observable<List<BaoliaoModel>> call(AsynParams params) {
        // "top": page size; "dtop": reports already shown; "UserGUID" as for the first page.
        String top = String.valueOf((Object) params.get("top"));
        // Same Object cast as for top: an Integer dtop of 40 is sent as "40", and a null one as
        // the text "null".
        String dtop = String.valueOf((Object) params.get("dtop"));
        // Not passed through String.valueOf, so a null stays null and Retrofit leaves the UserGUID
        // parameter out of the query.
        String userGUID = params.get("UserGUID");
        return http()
                .call(BaoliaoApi.class, URL)
                .getRevelationListShangLa(Resource.API.STID, top, dtop, userGUID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<BaoliaoModel>>() {
                    @Override
                    public List<BaoliaoModel> apply(JSONObject jsonObject) throws Exception {
                        List<BaoliaoModel> list = JsonUtil.parseArray(jsonObject.getString("Revelation"), BaoliaoModel.class);
                        // If the DAO comes back null, markReports leaves IsExsitPoint as the
                        // server sent it.
                        BaoliaoStatus.markReports(database().call(ModelStatusDao.class), list);
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
