package com.lnr.android.base.framework.data.asyn.core;

import com.lnr.android.base.framework.data.asyn.AsynException;
import com.lnr.android.base.framework.uitl.logger.Logger;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs async calls for one screen: the call works on the io scheduler, its answer comes back on
 * the main thread, the stream ends when the screen is destroyed, and the screen shows loading
 * while a call that asks for it runs. Every error reaches the callback as an AsynException.
 */
public class AsynCallExecutor {
    private static final String TAG = "AsynCallExecutor";

    private final LifecycleTransformer mLifecycle;
    private final LoadingProxy mLoading;

    public AsynCallExecutor(LifecycleTransformer lifecycle, LoadingProxy loading) {
        mLifecycle = lifecycle;
        mLoading = loading;
    }

    @SuppressWarnings("unchecked")
    public <T> void excute(final AbstractAsynCall<T> call, final AsynParams params,
                           final AsynCallback<T> callback, final boolean showLoading) {
        if (showLoading) {
            mLoading.showLoading();
        }
        Observable.defer(new Callable<ObservableSource<T>>() {
            @Override
            public ObservableSource<T> call() throws Exception {
                return call.call(params);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((LifecycleTransformer<T>) mLifecycle)
                .subscribe(new Observer<T>() {
                    private boolean mLoadingShown = showLoading;

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T t) {
                        // The loading goes away before the callback, which may leave the screen.
                        hideLoading();
                        callback.onCallResponse(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        callback.onCallError(toAsynException(call, e));
                    }

                    @Override
                    public void onComplete() {
                        // Also reached when the screen's destruction ends the stream.
                        hideLoading();
                    }

                    private void hideLoading() {
                        if (mLoadingShown) {
                            mLoadingShown = false;
                            mLoading.hideLoading();
                        }
                    }
                });
    }

    /**
     * An AsynException from the call itself keeps its code and server text. Anything else (no
     * network, a bad answer, a parse failure) becomes code -1 with no message, so the screen shows
     * its own failure text; the cause is logged.
     */
    private static AsynException toAsynException(AbstractAsynCall<?> call, Throwable e) {
        if (e instanceof AsynException) {
            return (AsynException) e;
        }
        Logger.log(TAG, call.getClass().getSimpleName() + " failed: " + e);
        return new AsynException(-1, null, e);
    }
}
