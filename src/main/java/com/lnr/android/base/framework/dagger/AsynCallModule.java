package com.lnr.android.base.framework.dagger;

import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.data.asyn.core.AsynCallHost;
import com.lnr.android.base.framework.data.asyn.core.LoadingProxy;
import com.trello.rxlifecycle2.LifecycleTransformer;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of one screen: from the screen it provides the lifecycle binding and the loading
 * target, and from those the AsynCallExecutor its presenters run calls with.
 */
@Module
public class AsynCallModule {
    private final AsynCallHost mHost;

    public AsynCallModule(AsynCallHost host) {
        mHost = host;
    }

    @Provides
    LifecycleTransformer bindLifecycle() {
        return mHost.bindToLifecycle();
    }

    @Provides
    LoadingProxy loadingTarget() {
        return mHost;
    }

    @Provides
    AsynCallExecutor asynCallExecutor(LifecycleTransformer lifecycle, LoadingProxy loading) {
        return new AsynCallExecutor(lifecycle, loading);
    }
}
