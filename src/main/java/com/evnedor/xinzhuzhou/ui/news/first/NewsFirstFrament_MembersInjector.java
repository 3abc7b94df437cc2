/*
 * Fills the two presenter fields of a NewsFirstFrament from Dagger Providers. The constructor or
 * create stores both providers. injectMembers calls get on each provider and assigns both fields.
 * The static helpers assign one field each from a provider passed in by the caller.
 */
package com.evnedor.xinzhuzhou.ui.news.first;

import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFirstFrament_MembersInjector
        implements MembersInjector<NewsFirstFrament> {
    private final Provider<NewsFirstPresenter> mNewsFirstPresenterProvider;

    private final Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider;

    public NewsFirstFrament_MembersInjector(
            Provider<NewsFirstPresenter> mNewsFirstPresenterProvider,
            Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider) {
        this.mNewsFirstPresenterProvider = mNewsFirstPresenterProvider;
        this.mBaoliaoDetailsPresenterProvider = mBaoliaoDetailsPresenterProvider;
    }

    /**
     * Same as calling the constructor; it returns the injector typed as a MembersInjector.
     */
    public static MembersInjector<NewsFirstFrament> create(
            Provider<NewsFirstPresenter> mNewsFirstPresenterProvider,
            Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider) {
        return new NewsFirstFrament_MembersInjector(
                mNewsFirstPresenterProvider, mBaoliaoDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(NewsFirstFrament instance) {
        // A null target fails at once with a NullPointerException, before either provider is asked
        // for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injectMembers call asks each provider once. Whether the fragment gets a new
        // presenter or a shared one depends on how that provider is scoped.
        instance.mNewsFirstPresenter = mNewsFirstPresenterProvider.get();
        instance.mBaoliaoDetailsPresenter = mBaoliaoDetailsPresenterProvider.get();
    }

    /**
     * Sets only mNewsFirstPresenter, using the provider passed in and not any stored one.
     */
    public static void injectMNewsFirstPresenter(
            NewsFirstFrament instance, Provider<NewsFirstPresenter> mNewsFirstPresenterProvider) {
        instance.mNewsFirstPresenter = mNewsFirstPresenterProvider.get();
    }

    /**
     * Sets only mBaoliaoDetailsPresenter, using the provider passed in.
     */
    public static void injectMBaoliaoDetailsPresenter(
            NewsFirstFrament instance,
            Provider<BaoliaoDetailsPresenter> mBaoliaoDetailsPresenterProvider) {
        instance.mBaoliaoDetailsPresenter = mBaoliaoDetailsPresenterProvider.get();
    }
}
