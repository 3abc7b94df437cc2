/*
 * Fetches the child channels of one parent as PoliticsChannleModle items. The "parentID" parameter
 * and Resource.API.STID go to the AppApi getPoliticsChannelList request. The reply passes through
 * CallResultDecodeBase64 into a JSONObject whose "columList" string is parsed into the list.
 */
package com.evnedor.xinzhuzhou.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.AppApi;
import com.evnedor.xinzhuzhou.models.PoliticsChannleModle;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetPoliticsChannelListAsynCall extends AbstractAsynCall<List<PoliticsChannleModle>> {
    private static final String URL="base";

    @Inject
    public GetPoliticsChannelListAsynCall() {
    }

    @Override
    public Observable<List<PoliticsChannleModle>> call(AsynParams asynParams) {

        final String parentID = asynParams.get("parentID");
        final String stid = Resource.API.STID;

        // subscribeOn sits before the maps here, unlike the sibling calls; RxJava applies it to
        // the whole upstream subscription, so the request still starts on the io scheduler either
        // way.
        return http()
                .call(AppApi.class,URL)
                .getPoliticsChannelList(parentID, stid)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<PoliticsChannleModle>>() {
                    @Override
                    public List<PoliticsChannleModle> apply(JSONObject o) throws Exception {
                        // The key is read exactly as "columList"; a different spelling in the
                        // reply gives no entry from getString.
                        return JsonUtil.parseArray(o.getString("columList"), PoliticsChannleModle.class);
                    }
                })
                ;
    }
}
