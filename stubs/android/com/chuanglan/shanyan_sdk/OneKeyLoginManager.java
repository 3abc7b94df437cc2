package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Stand-in for ShanYan's OneKeyLoginManager (the ShanYan one-key login SDK is not served by any
 * registry here). One-key login needs the carrier's network service, which this build does not
 * have, so it never authenticates: init reports CODE_UNAVAILABLE, and openLoginAuth reports
 * CODE_UNAVAILABLE to its OpenLoginAuthListener without opening a page, so the OneKeyLoginListener
 * is never called. Results arrive on the main thread, as the SDK's do. The app id, page
 * configurations and checkbox value it is given are not kept: nothing reads them back.
 */
public class OneKeyLoginManager {

    /**
     * The code every call reports: one-key login is not available.
     */
    public static final int CODE_UNAVAILABLE = -1;
    private static final String MESSAGE_UNAVAILABLE = "one-key login is not available in this build (no carrier service)";

    private static OneKeyLoginManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new OneKeyLoginManager();
        }
        return sInstance;
    }

    public void init(Context context, String appId, final InitListener listener) {
        if (listener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.getInitStatus(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
            }
        });
    }

    /**
     * Portrait and landscape looks of the authorization page.
     */
    public void setAuthThemeConfig(ShanYanUIConfig uiConfig, ShanYanUIConfig landscapeUiConfig) {
    }

    /**
     * Reports CODE_UNAVAILABLE to openListener; no page opens, so loginListener is not called.
     */
    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
            }
        });
    }

    /**
     * The privacy checkbox of the authorization page.
     */
    public void setCheckBoxValue(boolean checked) {
    }

    /**
     * No authorization page is ever open, so there is nothing to close.
     */
    public void finishAuthActivity() {
    }
}
