package com.lnr.android.base.framework.data.asyn.core;

/**
 * Where an async call shows its loading state while it runs: the screen the call belongs to.
 * AsynCallExecutor calls showLoading() before a call that asks for it and hideLoading() once
 * that call has answered, failed or been cut off; both run on the main thread.
 */
public interface LoadingProxy {

    void showLoading();

    void hideLoading();
}
