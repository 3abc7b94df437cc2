/*
 * Dagger member injector for BaoliaoPresenter. It fills the base presenter's executor and then the
 * ad call field, each from its own provider.
 */
package com.evnedor.xinzhuzhou.ui.baoliao;

import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoPresenter_MembersInjector implements MembersInjector<BaoliaoPresenter> {
    private final Provider<AsynCallExecutor> executorProvider;

    private final Provider<GetListAdAsynCall> mGetListAdAsynCallProvider;

    public BaoliaoPresenter_MembersInjector(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetListAdAsynCall> mGetListAdAsynCallProvider) {

        this.executorProvider = executorProvider;
        this.mGetListAdAsynCallProvider = mGetListAdAsynCallProvider;
    }

    public static MembersInjector<BaoliaoPresenter> create(
            Provider<AsynCallExecutor> executorProvider,
            Provider<GetListAdAsynCall> mGetListAdAsynCallProvider) {

        return new BaoliaoPresenter_MembersInjector(executorProvider, mGetListAdAsynCallProvider);
    }

    @Override
    public void injectMembers(BaoliaoPresenter instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The base class's executor is set first, through its own injector.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);

        // Works only while mGetListAdAsynCall stays package-private and this class stays in the
        // same package.
        instance.mGetListAdAsynCall = mGetListAdAsynCallProvider.get();
    }

    /**
     * Static entry point that sets only the ad call field.
     */
    public static void injectMGetListAdAsynCall(
            BaoliaoPresenter instance,
            Provider<GetListAdAsynCall> mGetListAdAsynCallProvider) {

        instance.mGetListAdAsynCall = mGetListAdAsynCallProvider.get();
    }
}
