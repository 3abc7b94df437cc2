package com.lnr.android.base.framework.ui.control.web;

import android.app.Activity;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

/**
 * Hook into a WebViewWrapper: it sees every URL the page is about to open (and may take it over),
 * every page that finished loading, and the activity results of the screen showing the page (for
 * the screens it opened, such as a login).
 */
public abstract class AbstractWebViewInterceptor {

    /**
     * activity is the screen the page shows in (may be null); nothing here keeps it.
     */
    public AbstractWebViewInterceptor(Activity activity) {
    }

    /**
     * Returns true when it handled url itself, so the WebView does not load it.
     */
    public abstract boolean shouldOverrideUrlLoading(WebView view, String url);

    public void onPageFinished(WebView view, String url) {
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
