/*
 * Fetches a list of JiemuModel programmes. The "top" and "dtop" parameters go, in that order, to
 * the AppApi GetProgramDownList request. The reply passes through CallResultDecodeBase64 into a
 * JSONObject, its "Programs" string is parsed into the list, and the chain subscribes on the io
 * scheduler.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.models.JiemuModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetProgramDownListAsynCall extends AbstractAsynCall<List<JiemuModel>> {
    private static final String URL="base";
    @Inject
    public GetProgramDownListAsynCall() {
    }

    @Override
    public Observable<List<JiemuModel>> call(AsynParams asynParams) {

        // Unlike most sibling calls, no station id is added; only these two parameters are sent.
        String top = asynParams.get("top");
        String dtop = asynParams.get("dtop");

        return http()
                .call(AppApi.class,URL)
                .GetProgramDownList(top, dtop)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<JiemuModel>>() {
                    @Override
                    public List<JiemuModel> apply(JSONObject o) throws Exception {
                        // Only the "Programs" entry feeds the result.
                        return JsonUtil.parseArray(o.getString("Programs"), JiemuModel.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                ;
    }
}
