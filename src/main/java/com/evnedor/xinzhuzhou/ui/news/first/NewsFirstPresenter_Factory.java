/*
 * Dagger Factory for NewsFirstPresenter. get creates a presenter with the no-arg constructor and
 * runs the stored MembersInjector, which fills the @Inject call fields. Each get therefore returns
 * a new instance that is already injected, unless an enclosing scope caches it.
 */
package com.evnedor.xinzhuzhou.ui.news.first;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsFirstPresenter_Factory implements Factory<NewsFirstPresenter> {
    private final MembersInjector<NewsFirstPresenter> newsFirstPresenterMembersInjector;

    public NewsFirstPresenter_Factory(
            MembersInjector<NewsFirstPresenter> newsFirstPresenterMembersInjector) {
        this.newsFirstPresenterMembersInjector = newsFirstPresenterMembersInjector;
    }

    @Override
    public NewsFirstPresenter get() {
        // injectMembers returns the same instance after injecting it, so creation and field
        // injection happen in one expression.
        return MembersInjectors.injectMembers(
                newsFirstPresenterMembersInjector, new NewsFirstPresenter());
    }

    public static Factory<NewsFirstPresenter> create(
            MembersInjector<NewsFirstPresenter> newsFirstPresenterMembersInjector) {
        return new NewsFirstPresenter_Factory(newsFirstPresenterMembersInjector);
    }
}
