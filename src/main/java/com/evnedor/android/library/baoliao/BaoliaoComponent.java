package com.evnedor.android.library.baoliao;

import android.app.Application;

import com.lnr.android.base.framework.IComponent;

/**
 * The report (爆料) module, handed to Framework.initModule. Its screens reach the server through
 * the framework's "base" url and keep their like flags in the library database that
 * DBVersion.initVersion registers, so there is nothing more to set up here.
 */
public class BaoliaoComponent implements IComponent {

    @Override
    public void init(Application application) {
    }
}
