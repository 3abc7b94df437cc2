package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for UMeng's UMShareAPI (the UMeng share SDK is not served by any registry here). No
 * platform app or SDK is present: a third-party login
 * (getPlatformInfo) gets onStart and then onError on the main thread; nothing is authenticated.
 * Activity results have nothing to deliver to.
 */
public class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable("没有安装应用"));
            }
        });
    }

    /**
     * No share or login activity is ever started, so there is no result to hand on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Nothing is held for a context, so there is nothing to release.
     */
    public void release() {
    }
}
