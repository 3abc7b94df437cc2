package com.lnr.android.base.framework.dagger;

import android.app.Application;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Process-wide Dagger component. Screens' components (such as the app's AppDagger) depend on it;
 * Framework builds the one instance (DaggerApplicationComponent) and base screens hand it to
 * their inject(ApplicationComponent).
 */
@Singleton
@Component
public interface ApplicationComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
