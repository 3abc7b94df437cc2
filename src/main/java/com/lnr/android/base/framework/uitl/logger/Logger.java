package com.lnr.android.base.framework.uitl.logger;

import android.util.Log;

/**
 * Debug log of the framework and the app, written to android.util.Log.
 */
public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
