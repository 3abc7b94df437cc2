/*
 * Declares the object graph that fills the report list, details and publish screens with their
 * presenters. It draws on the application-wide component and on an AsynCallModule made for each
 * screen. Each inject method fills the @Inject fields of one screen type.
 */
package com.evnedor.android.library.baoliao.dagger;

import com.evnedor.android.library.baoliao.ui.details.BaoliaoDetailsActivity;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListFragment;
import com.evnedor.android.library.baoliao.ui.publish.BaoliaoPublishActivity;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * The report module's screen component, built on ApplicationComponent with the screen's
 * AsynCallModule (DaggerBaoliaoDagger is its generated implementation).
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {AsynCallModule.class})
public interface BaoliaoDagger {
    // The list screen is a fragment, not an activity, but it uses the same activity-scoped
    // component.
    void inject(BaoliaoListFragment fragment);

    void inject(BaoliaoDetailsActivity activity);

    void inject(BaoliaoPublishActivity activity);
}
