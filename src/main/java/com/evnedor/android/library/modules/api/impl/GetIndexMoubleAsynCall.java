/*
 * Fetches the site's index modules as a list. The request goes through the framework's http client
 * under the "base" name with the configured site id. The Base64 answer is then decoded to a JSON
 * object, and its "ModuleInfo" text is parsed into ModulesModel objects. Subscription happens on
 * the io scheduler, so the network work and parsing run off the caller's thread.
 */
package com.evnedor.android.library.modules.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.modules.api.ModulesApi;
import com.evnedor.android.library.modules.model.ModulesModel;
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
 * The site's service modules (GetIndexMouble's "ModuleInfo").
 */
public class GetIndexMoubleAsynCall extends AbstractAsynCall<List<ModulesModel>> {
    /**
     * This is a name that http().call looks up, not an address itself.
     */
    private static final String URL = "base";

    @Inject
    public GetIndexMoubleAsynCall() {
    }

    @Override
    public Observable<List<ModulesModel>> call(AsynParams params) {
        return http()
                .call(ModulesApi.class, URL)
                .GetIndexMouble(Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ModulesModel>>() {
                    @Override
                    public List<ModulesModel> apply(JSONObject jsonObject) throws Exception {
                        return JsonUtil.parseArray(jsonObject.getString("ModuleInfo"), ModulesModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
