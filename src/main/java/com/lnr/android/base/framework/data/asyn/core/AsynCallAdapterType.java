package com.lnr.android.base.framework.data.asyn.core;

/**
 * The sources an async call can reach through AsynCallAdapterProvider.
 */
public enum AsynCallAdapterType {
    HTTP,
    DATABASE
}
