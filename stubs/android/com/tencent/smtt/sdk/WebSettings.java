package com.tencent.smtt.sdk;

/**
 * Stand-in for Tencent X5's WebSettings (com.tencent.smtt.sdk; the X5 SDK is not served by any
 * registry here). Hands each setting on to the android.webkit.WebSettings of the system WebView
 * inside the X5 WebView stand-in.
 */
public class WebSettings {

    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    private final android.webkit.WebSettings mSettings;

    WebSettings(android.webkit.WebSettings settings) {
        mSettings = settings;
    }

    public void setCacheMode(int mode) {
        mSettings.setCacheMode(mode);
    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        mSettings.setMediaPlaybackRequiresUserGesture(require);
    }

    public void setJavaScriptEnabled(boolean flag) {
        mSettings.setJavaScriptEnabled(flag);
    }

    public void setDomStorageEnabled(boolean flag) {
        mSettings.setDomStorageEnabled(flag);
    }
}
