/*
 * Dagger member injector for BaoliaoFragment. It holds providers for the base list presenter and
 * for BaoliaoPresenter, and injectMembers fills the base class field before this class's field.
 * Whether each get() returns a new or a shared instance is decided by the provider passed in.
 */
package com.evnedor.xinzhuzhou.ui.baoliao;

import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment_MembersInjector;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoliaoFragment_MembersInjector implements MembersInjector<BaoliaoFragment> {
    private final Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider;

    private final Provider<BaoliaoPresenter> mBaoliaoPresenterProvider;

    public BaoliaoFragment_MembersInjector(
            Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider,
            Provider<BaoliaoPresenter> mBaoliaoPresenterProvider) {

        this.mBaoliaoListPresenterProvider = mBaoliaoListPresenterProvider;
        this.mBaoliaoPresenterProvider = mBaoliaoPresenterProvider;
    }

    public static MembersInjector<BaoliaoFragment> create(
            Provider<BaoliaoListPresenter> mBaoliaoListPresenterProvider,
            Provider<BaoliaoPresenter> mBaoliaoPresenterProvider) {

        return new BaoliaoFragment_MembersInjector(
                mBaoliaoListPresenterProvider, mBaoliaoPresenterProvider);
    }

    @Override
    public void injectMembers(BaoliaoFragment instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The superclass field is filled first, through the base class's own injector.
        BaoliaoListFragment_MembersInjector.injectMBaoliaoListPresenter(
                instance, mBaoliaoListPresenterProvider);

        // This direct field write works only because mBaoliaoPresenter is protected and this class
        // is in the same package. Making the field private would break it.
        instance.mBaoliaoPresenter = mBaoliaoPresenterProvider.get();
    }

    /**
     * Static entry point that injects only this one field, without the base field.
     */
    public static void injectMBaoliaoPresenter(
            BaoliaoFragment instance, Provider<BaoliaoPresenter> mBaoliaoPresenterProvider) {

        instance.mBaoliaoPresenter = mBaoliaoPresenterProvider.get();
    }
}
