/*
 * Loads a SomeUserCountModel for one user. The "UserGUID" parameter goes to the AppApi
 * GetPersonalCenterCount request, and the reply passes through CallResultDecodeBase64 into a
 * JSONObject. That whole object then becomes the model, with the work started on the io scheduler
 * when a subscriber arrives.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.models.SomeUserCountModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetPersonalCenterCountAsynCall extends AbstractAsynCall<SomeUserCountModel> {

    private static final String URL="base";

    @Inject
    public GetPersonalCenterCountAsynCall() {
    }

    @Override
    public Observable<SomeUserCountModel> call(AsynParams asynParams) {

        // No check is made here; the value read is handed to the request as is.
        final String userGuid = asynParams.get("UserGUID");

        return http()
                .call(AppApi.class,URL)
                .GetPersonalCenterCount(userGuid)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, SomeUserCountModel>() {
                    @Override
                    public SomeUserCountModel apply(JSONObject o) throws Exception {
                        // No sub-key is picked: the entire decoded object is turned back into text
                        // and parsed, so its top-level fields map onto the model.
                        return JsonUtil.parseObject(o.toJSONString(), SomeUserCountModel.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                ;
    }
}
