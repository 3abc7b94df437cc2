package com.lnr.android.base.framework.mvp.presenter;

import com.lnr.android.base.framework.data.asyn.core.AbstractAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;

import javax.inject.Inject;

/**
 * Base of the app's presenters: holds the attached view and runs async calls through the
 * screen's AsynCallExecutor, which Dagger injects.
 */
public abstract class AbstractPresenter<V> implements IPresenter<V> {
    @Inject
    AsynCallExecutor executor;

    private V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void unBindView() {
        mView = null;
    }

    /**
     * The attached view; null before attachView() and after unBindView().
     */
    protected V view() {
        return mView;
    }

    /**
     * Runs the call with the screen's loading shown until it answers.
     */
    protected <T> void excute(AbstractAsynCall<T> call, AsynParams params, AsynCallback<T> callback) {
        executor.excute(call, params, callback, true);
    }

    protected <T> void excuteWithLoading(AbstractAsynCall<T> call, AsynParams params, AsynCallback<T> callback) {
        executor.excute(call, params, callback, true);
    }

    protected <T> void excuteNoLoading(AbstractAsynCall<T> call, AsynParams params, AsynCallback<T> callback) {
        executor.excute(call, params, callback, false);
    }
}
