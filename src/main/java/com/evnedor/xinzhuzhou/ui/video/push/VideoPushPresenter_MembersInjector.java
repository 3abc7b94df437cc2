/*
 * Fills the injected fields of a VideoPushPresenter from three providers: one for the executor
 * declared in AbstractPresenter and one for each of the two request calls. Each injectMembers call
 * asks every provider again, so whether instances are shared depends on how each provider is
 * scoped. The static inject methods each set a single field on a given instance, for callers that
 * need only that field.
 */
package com.evnedor.xinzhuzhou.ui.video.push;

import com.evnedor.xinzhuzhou.api.impl.GetAddVideoAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetChannelsAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPushPresenter_MembersInjector implements MembersInjector<VideoPushPresenter> {

    private final Provider<AsynCallExecutor> executorProvider;

    private final Provider<GetChannelsAsynCall> mGetChannelsAsynCallProvider;

    private final Provider<GetAddVideoAsynCall> mGetAddVideoAsynCallProvider;

    public VideoPushPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider
        , Provider<GetChannelsAsynCall> mGetChannelsAsynCallProvider
        , Provider<GetAddVideoAsynCall> mGetAddVideoAsynCallProvider
    ) {

        this.executorProvider = executorProvider;

        this.mGetChannelsAsynCallProvider = mGetChannelsAsynCallProvider;

        this.mGetAddVideoAsynCallProvider = mGetAddVideoAsynCallProvider;

    }

    public static MembersInjector<VideoPushPresenter> create(Provider<AsynCallExecutor> executorProvider
    , Provider<GetChannelsAsynCall> mGetChannelsAsynCallProvider
    , Provider<GetAddVideoAsynCall> mGetAddVideoAsynCallProvider
    ) {
        return new VideoPushPresenter_MembersInjector(executorProvider
    , mGetChannelsAsynCallProvider
    , mGetAddVideoAsynCallProvider
    );
    }


    @Override
    public void injectMembers(VideoPushPresenter instance) {

        // Rejects null at once with a clear message instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The executor field belongs to AbstractPresenter, so it is set through that class's
        // injector rather than directly.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        // These direct writes compile only because the fields are package-visible and this class
        // shares the presenter's package; making them private would break them.
        instance.mGetChannelsAsynCall = mGetChannelsAsynCallProvider.get();
        instance.mGetAddVideoAsynCall = mGetAddVideoAsynCallProvider.get();
    }

    public static void injectMGetChannelsAsynCall (VideoPushPresenter instance, Provider<GetChannelsAsynCall> mGetChannelsAsynCallProvider) {
        instance.mGetChannelsAsynCall = mGetChannelsAsynCallProvider.get();
    }

    public static void injectMGetAddVideoAsynCall (VideoPushPresenter instance, Provider<GetAddVideoAsynCall> mGetAddVideoAsynCallProvider) {
        instance.mGetAddVideoAsynCall = mGetAddVideoAsynCallProvider.get();
    }

}
