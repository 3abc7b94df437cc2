/*
 * Dagger factory for the presenter: each get() constructs a new BaoliaoPresenter and runs the
 * member injector on it before returning it. Callers therefore always receive a presenter with its
 * fields already filled. Sharing one instance is left to whatever wraps this factory.
 */
package com.evnedor.xinzhuzhou.ui.baoliao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaoliaoPresenter_Factory implements Factory<BaoliaoPresenter> {
    private final MembersInjector<BaoliaoPresenter> baoliaoPresenterMembersInjector;

    public BaoliaoPresenter_Factory(MembersInjector<BaoliaoPresenter> baoliaoPresenterMembersInjector) {
        this.baoliaoPresenterMembersInjector = baoliaoPresenterMembersInjector;
    }

    @Override
    public BaoliaoPresenter get() {
        // The member injector is applied to the new instance, and that same instance is returned.
        return MembersInjectors.injectMembers(baoliaoPresenterMembersInjector, new BaoliaoPresenter());
    }

    public static Factory<BaoliaoPresenter> create(MembersInjector<BaoliaoPresenter> baoliaoPresenterMembersInjector) {
        return new BaoliaoPresenter_Factory(baoliaoPresenterMembersInjector);
    }
}
