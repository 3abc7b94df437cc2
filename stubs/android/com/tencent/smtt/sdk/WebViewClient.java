package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

/**
 * Stand-in for Tencent X5's WebViewClient: page-load callbacks of the X5 WebView stand-in, called
 * from the system WebView's client with the X5 view. By default the WebView loads every URL itself
 * and the other callbacks do nothing.
 */
public class WebViewClient {

    /**
     * Return true to keep the WebView from loading url.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
