package com.evnedor.android.library.setting;

import android.app.Application;

import com.lnr.android.base.framework.IComponent;

/**
 * The setting module, handed to Framework.initModule. Its setting centre keeps nothing of its own
 * (the cache it clears is the application's, the account it signs out is AccountHelper's), so
 * there is nothing to set up here.
 */
public class SettingComponent implements IComponent {

    @Override
    public void init(Application application) {
    }
}
