package com.lnr.android.base.framework.data.asyn.core;

/**
 * Answer of one async call, delivered on the main thread: either the result or the error (an
 * AsynException, whose message is the server's text or null when there is none to show).
 */
public interface AsynCallback<T> {

    void onCallResponse(T data);

    void onCallError(Throwable throwable);
}
