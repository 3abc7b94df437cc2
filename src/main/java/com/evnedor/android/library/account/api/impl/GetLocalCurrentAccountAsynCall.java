/*
 * Reads the signed-in account from local storage through AccountHelper, without a network request.
 * It emits the account as a single item, or an error when there is none.
 */
package com.evnedor.android.library.account.api.impl;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The signed-in account as stored on this device; fails (no message) when nobody is logged in.
 */
public class GetLocalCurrentAccountAsynCall extends AbstractAsynCall<AccountModel> {

    @Inject
    public GetLocalCurrentAccountAsynCall() {
    }

    @Override
    public Observable<AccountModel> call(AsynParams asynParams) {
        // defer delays the lookup until subscription, so each subscriber reads the account as it
        // is at that moment. subscribeOn moves that read off the caller's thread onto the IO
        // scheduler.
        return Observable.defer(new Callable<ObservableSource<AccountModel>>() {
            @Override
            public ObservableSource<AccountModel> call() throws Exception {
                AccountModel model = AccountHelper.getInstance().getUser();
                if (model == null) {
                    // Uses code -200 and a null message. Subscribers get this error instead of a
                    // null item, which RxJava 2 does not accept.
                    return Observable.error(new AsynException(-200, null));
                }
                return Observable.just(model);
            }
        }).subscribeOn(Schedulers.io());
    }
}
