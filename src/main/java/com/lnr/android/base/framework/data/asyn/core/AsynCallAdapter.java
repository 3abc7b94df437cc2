package com.lnr.android.base.framework.data.asyn.core;

/**
 * Gives an async call the object it talks to for one kind of source: a Retrofit interface for
 * http (arguments: the url key), a greenDAO DAO for the database (arguments: optionally whether
 * it is written to).
 */
public interface AsynCallAdapter {

    <T> T call(Class<T> clazz, Object... args);
}
