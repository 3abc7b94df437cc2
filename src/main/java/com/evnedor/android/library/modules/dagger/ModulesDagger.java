package com.evnedor.android.library.modules.dagger;

import com.evnedor.android.library.modules.ui.main.ModulesMainFragment;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;

import dagger.Component;

/**
 * The modules module's screen component, built on ApplicationComponent with the screen's
 * AsynCallModule (DaggerModulesDagger is its generated implementation).
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {AsynCallModule.class})
public interface ModulesDagger {
    void inject(ModulesMainFragment fragment);
}
