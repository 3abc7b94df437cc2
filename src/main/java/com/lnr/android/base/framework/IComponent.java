package com.lnr.android.base.framework;

import android.app.Application;

/**
 * A library module handed to Framework.initModule(): it sets itself up for the application, for
 * example by registering its database session or its base urls.
 */
public interface IComponent {

    void init(Application application);
}
