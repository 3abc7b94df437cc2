/*
 * Loads one PersonalInfoModel. The "UserGUID" and "SubmitAdminID" parameters go to the AppApi
 * GetPersonalInfo request. The reply passes through CallResultDecodeBase64 into a JSONObject, and
 * its "PersonalInfo" entry is parsed as the model. All of it runs on the io scheduler after
 * subscription.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.models.PersonalInfoModel;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetPersonalInfoAsynCall extends AbstractAsynCall<PersonalInfoModel> {
    private static final String URL="base";
    @Inject
    public GetPersonalInfoAsynCall() {
    }

    @Override
    public Observable<PersonalInfoModel> call(AsynParams asynParams) {

        // The two ids are passed positionally, user id first, so swapping these reads would swap
        // them in the request.
        final String userGuid = asynParams.get("UserGUID");
        final String submitAdminId = asynParams.get("SubmitAdminID");

        return http()
                .call(AppApi.class,URL)
                .GetPersonalInfo(userGuid, submitAdminId)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, PersonalInfoModel>() {
                    @Override
                    public PersonalInfoModel apply(JSONObject o) throws Exception {
                        // Only the nested "PersonalInfo" string is parsed; fields outside it do
                        // not reach the model.
                        return JsonUtil.parseObject(o.getString("PersonalInfo"), PersonalInfoModel.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                ;
    }
}
