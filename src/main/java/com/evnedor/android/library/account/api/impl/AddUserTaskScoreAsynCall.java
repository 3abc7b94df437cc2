package com.evnedor.android.library.account.api.impl;

import com.evnedor.android.library.account.api.AccountApi;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Tells the server that the user "UserGUID" has done the score task "TaskCode" once more; the
 * server awards its points within the task's rule.
 */
public class AddUserTaskScoreAsynCall extends AbstractAsynCall<Boolean> {
    private static final String URL = "base";

    @Inject
    public AddUserTaskScoreAsynCall() {
    }

    @Override
    public Observable<Boolean> call(AsynParams asynParams) {
        String UserGUID = asynParams.get("UserGUID");
        String TaskCode = asynParams.get("TaskCode");
        return http().call(AccountApi.class, URL)
                .AddUserTaskScore(UserGUID, TaskCode, Resource.API.STID)
                .flatMap(new ResultAnswer())
                .subscribeOn(Schedulers.io());
    }
}
