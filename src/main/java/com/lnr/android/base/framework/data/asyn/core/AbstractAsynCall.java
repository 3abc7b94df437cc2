package com.lnr.android.base.framework.data.asyn.core;

import io.reactivex.Observable;

/**
 * One request of the app: call() turns its AsynParams into an Observable of the answer. A call
 * reaches the server through http() and the local database through database(); AsynCallExecutor
 * runs it for a presenter.
 */
public abstract class AbstractAsynCall<T> {

    public abstract Observable<T> call(AsynParams asynParams);

    protected AsynCallAdapter http() {
        return AsynCallAdapterProvider.getInstance().get(AsynCallAdapterType.HTTP);
    }

    protected AsynCallAdapter database() {
        return AsynCallAdapterProvider.getInstance().get(AsynCallAdapterType.DATABASE);
    }
}
