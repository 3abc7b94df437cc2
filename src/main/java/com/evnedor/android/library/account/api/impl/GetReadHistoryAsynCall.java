package com.evnedor.android.library.account.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.account.api.AccountApi;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * One page of the news the user "UserGUID" has read, last read first ("num" rows after the first
 * "dtop"): the Base64 answer's "History" list, decoded. Each row names the news item as a collect
 * does.
 */
public class GetReadHistoryAsynCall extends AbstractAsynCall<List<NewsCollectModel>> {
    private static final String URL = "base";

    @Inject
    public GetReadHistoryAsynCall() {
    }

    @Override
    public Observable<List<NewsCollectModel>> call(AsynParams asynParams) {
        String UserGUID = asynParams.get("UserGUID");
        String num = asynParams.get("num");
        String dtop = asynParams.get("dtop");
        return http().call(AccountApi.class, URL)
                .GetReadHistory(UserGUID, num, dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<NewsCollectModel>>() {
                    @Override
                    public List<NewsCollectModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("History"), NewsCollectModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
