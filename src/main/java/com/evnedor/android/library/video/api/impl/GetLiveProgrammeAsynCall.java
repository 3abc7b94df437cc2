/*
 * Fetches the programme list of one tab of a live channel and maps the answer's ProgramList array
 * to LiveProgrammeModel objects, keeping the server's order; the request is subscribed on the io
 * scheduler. No paging is involved: the whole list of the tab comes in one answer.
 */
package com.evnedor.android.library.video.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.video.api.VideoApi;
import com.evnedor.android.library.video.model.LiveProgrammeModel;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.uitl.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the programme list of a live channel's tab (id, tabCode).
 */
public class GetLiveProgrammeAsynCall extends AbstractAsynCall<List<LiveProgrammeModel>> {
    private static final String URL = "base";

    @Inject
    public GetLiveProgrammeAsynCall() {
    }

    @Override
    public Observable<List<LiveProgrammeModel>> call(AsynParams params) {
        // The channel id and tab code are forwarded as given, with no station id.
        String id = params.get("id");
        String tabCode = params.get("tabCode");
        return http().call(VideoApi.class, URL)
                .GetProgramList(id, tabCode)
                .map(new Function<JSONObject, List<LiveProgrammeModel>>() {
                    @Override
                    public List<LiveProgrammeModel> apply(JSONObject jsonObject) throws Exception {
                        // Only the ProgramList field is read; any other field of the answer is
                        // ignored.
                        return JsonUtil.parseArray(jsonObject.getString("ProgramList"), LiveProgrammeModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
