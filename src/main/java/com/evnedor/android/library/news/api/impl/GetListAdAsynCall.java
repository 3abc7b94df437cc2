/*
 * Fetches the ad list for one placement. The caller's params choose the placement, the answer is
 * decoded, and the ADList array is mapped to ADModel objects in the server's order.
 */
package com.evnedor.android.library.news.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.api.NewsApi;
import com.evnedor.android.library.resource.Resource;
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
 * Ads of one place, chosen by the params Chid (channel, "0" for the home), ADType, ADFor and
 * IsIndexAD; "sign" defaults to Resource.API.SIGN.
 */
public class GetListAdAsynCall extends AbstractAsynCall<List<ADModel>> {
    private static final String URL = "base";

    @Inject
    public GetListAdAsynCall() {
    }

    @Override
    public Observable<List<ADModel>> call(AsynParams params) {
        // Only a null sign is replaced by the default; an empty string is sent as it is.
        String sign = params.get("sign");
        // Chid, ADType, ADFor and IsIndexAD pass through unchecked. Retrofit leaves a null @Query
        // value out of the url, so a missing param drops that field instead of sending "null".
        return http().call(NewsApi.class, URL)
                .getListAd(sign == null ? Resource.API.SIGN : sign,
                        params.get("Chid"),
                        params.get("ADType"),
                        params.get("ADFor"),
                        params.get("IsIndexAD"),
                        Resource.API.STID)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ADModel>>() {
                    @Override
                    public List<ADModel> apply(JSONObject jsonObject) throws Exception {
                        // The array is taken out as a string and parsed again by JsonUtil into
                        // ADModel objects.
                        return JsonUtil.parseArray(jsonObject.getString("ADList"), ADModel.class);
                    }
                });
    }
}
