/*
 * Fills the injected fields of a SearchVideoPresenter: the executor declared in AbstractPresenter
 * and the search request call. Each injectMembers call asks both providers again, so sharing
 * depends on how each provider is scoped. The static method sets only the search call on a given
 * instance.
 */
package com.evnedor.xinzhuzhou.ui.video.search;

import com.evnedor.xinzhuzhou.api.impl.SearchVideoAsynCall;
import com.lnr.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoPresenter_MembersInjector implements MembersInjector<SearchVideoPresenter> {

    private final Provider<AsynCallExecutor> executorProvider;

    private final Provider<SearchVideoAsynCall> mSearchVideoAsynCallProvider;

    public SearchVideoPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider
        , Provider<SearchVideoAsynCall> mSearchVideoAsynCallProvider
    ) {

        this.executorProvider = executorProvider;

        this.mSearchVideoAsynCallProvider = mSearchVideoAsynCallProvider;

    }

    public static MembersInjector<SearchVideoPresenter> create(Provider<AsynCallExecutor> executorProvider
    , Provider<SearchVideoAsynCall> mSearchVideoAsynCallProvider
    ) {
        return new SearchVideoPresenter_MembersInjector(executorProvider
    , mSearchVideoAsynCallProvider
    );
    }


    @Override
    public void injectMembers(SearchVideoPresenter instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The executor field belongs to AbstractPresenter, so that class's injector sets it; the
        // search call is package-visible and is assigned directly.
        AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
        instance.mSearchVideoAsynCall = mSearchVideoAsynCallProvider.get();
    }

    public static void injectMSearchVideoAsynCall (SearchVideoPresenter instance, Provider<SearchVideoAsynCall> mSearchVideoAsynCallProvider) {
        instance.mSearchVideoAsynCall = mSearchVideoAsynCallProvider.get();
    }

}
