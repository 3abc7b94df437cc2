package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Tencent XG push's XGPushManager (the XG push SDK is not served by any registry
 * here). There is no push service to reach, so binding an account reports onFail with ERROR_NO_SERVICE on the main thread; nothing is registered or bound.
 */
public class XGPushManager {

    /**
     * The error code every call reports: no push service.
     */
    public static final int ERROR_NO_SERVICE = -1;
    private static final String MESSAGE_NO_SERVICE = "push service not available in this build";

    private XGPushManager() {
    }

    /**
     * Fails with ERROR_NO_SERVICE; the account is passed back as data.
     */
    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        fail(account, callback);
    }

    private static void fail(final Object data, final XGIOperateCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(data, ERROR_NO_SERVICE, MESSAGE_NO_SERVICE);
            }
        });
    }
}
