package com.lnr.android.base.framework.data.asyn.core;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * A screen (activity or fragment) that async calls run for. It is what AsynCallModule is built
 * from: calls are bound to its lifecycle, so they stop delivering once it is destroyed, and they
 * show their loading state on it.
 */
public interface AsynCallHost extends LoadingProxy {

    /**
     * A transformer that ends the stream when this screen is destroyed.
     */
    <T> LifecycleTransformer<T> bindToLifecycle();
}
