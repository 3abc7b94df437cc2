package com.evnedor.android.library.modules;

import android.app.Application;

import com.lnr.android.base.framework.IComponent;

/**
 * The service modules (服务) module, handed to Framework.initModule. Its screens reach the server
 * through the framework's "base" url and keep nothing of their own, so there is nothing more to
 * set up here.
 */
public class ModulesComponent implements IComponent {

    @Override
    public void init(Application application) {
    }
}
