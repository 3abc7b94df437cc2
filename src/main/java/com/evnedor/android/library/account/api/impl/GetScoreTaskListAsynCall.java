/*
 * Fetches the score task list for one user from the account API. The Base64 answer is decoded and
 * its TaskList array is turned into ScoreTaskModel objects, all on the IO scheduler.
 */
package com.evnedor.android.library.account.api.impl;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.account.api.AccountApi;
import com.evnedor.android.library.account.model.ScoreTaskModel;
import com.evnedor.android.library.resource.Resource;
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
 * The score tasks, each with how often the user "UserGUID" has done it today: the Base64
 * answer's "TaskList", decoded.
 */
public class GetScoreTaskListAsynCall extends AbstractAsynCall<List<ScoreTaskModel>> {
    private static final String URL = "base";

    @Inject
    public GetScoreTaskListAsynCall() {
    }

    @Override
    public Observable<List<ScoreTaskModel>> call(AsynParams asynParams) {
        // Only UserGUID is read from the params. The second request argument comes from
        // Resource.API.STID.
        String UserGUID = asynParams.get("UserGUID");
        // The steps run in order: request, Base64 decoding of the answer, then parsing. A failure
        // in any step ends the stream with that error, and the later maps are skipped.
        return http().call(AccountApi.class, URL)
                .GetScoreTaskList(UserGUID, Resource.API.STID)
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, List<ScoreTaskModel>>() {
                    @Override
                    public List<ScoreTaskModel> apply(JSONObject jsonObject) throws Exception {
                        // TaskList is read out of the decoded object as text. JsonUtil.parseArray
                        // then parses that text into ScoreTaskModel items.
                        return JsonUtil.parseArray(jsonObject.getString("TaskList"), ScoreTaskModel.class);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
