/*
 * Declares what DaggerNewsDagger implements: one inject overload per news screen, each filling
 * that screen's injected members from a component carrying the @ActivityScope under which the
 * presenters are cached.
 */
package com.evnedor.android.library.news.dagger;

import com.evnedor.android.library.news.ui.details.web.NewsDetailsActivity;
import com.evnedor.android.library.news.ui.home.NewsHomeFragment;
import com.evnedor.android.library.news.ui.list.NewsListFragment;
import com.evnedor.android.library.news.ui.more.NewsFirstMoreActivity;
import com.evnedor.android.library.news.ui.search.NewsSearchActivity;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * Screen-scoped component of the news module's screens, built on top of ApplicationComponent
 * with the screen's AsynCallModule.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {AsynCallModule.class})
public interface NewsDagger {
    void inject(NewsHomeFragment fragment);

    void inject(NewsListFragment fragment);

    // Java picks the overload by static type, so a subclass of NewsDetailsActivity passed here
    // gets only the members that NewsDetailsActivity and its supertypes declare.
    void inject(NewsDetailsActivity activity);

    void inject(NewsSearchActivity activity);

    void inject(NewsFirstMoreActivity activity);
}
