/*
 * Hands code with no Context the application's default SharedPreferences, using the application
 * held by Framework's instance.
 */
package com.lnr.android.base.framework.uitl;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lnr.android.base.framework.Framework;

/**
 * The application's default SharedPreferences.
 */
public class SP {

    public static SharedPreferences getDefault() {
        return PreferenceManager.getDefaultSharedPreferences(Framework.getInstance().getApplication());
    }
}
