/*
 * Dagger members injector for SearchVideoActivity. It sets the one injected field, the presenter,
 * from its provider each time injectMembers runs, and the static method does the same for a single
 * given instance. A null instance is rejected with a NullPointerException before any field is
 * touched.
 */
package com.evnedor.xinzhuzhou.ui.video.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoActivity_MembersInjector implements MembersInjector<SearchVideoActivity> {

    private final Provider<SearchVideoPresenter> mSearchVideoPresenterProvider;

    public SearchVideoActivity_MembersInjector(Provider<SearchVideoPresenter> mSearchVideoPresenterProvider) {

        this.mSearchVideoPresenterProvider = mSearchVideoPresenterProvider;

    }

    public static MembersInjector<SearchVideoActivity> create(Provider<SearchVideoPresenter> mSearchVideoPresenterProvider) {
        return new SearchVideoActivity_MembersInjector(mSearchVideoPresenterProvider);
    }


    @Override
    public void injectMembers(SearchVideoActivity instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment works because the field is package-visible and this class is in the
        // activity's package.
        instance.mSearchVideoPresenter = mSearchVideoPresenterProvider.get();
    }

    public static void injectMSearchVideoPresenter (SearchVideoActivity instance, Provider<SearchVideoPresenter> mSearchVideoPresenterProvider) {
        instance.mSearchVideoPresenter = mSearchVideoPresenterProvider.get();
    }

}
