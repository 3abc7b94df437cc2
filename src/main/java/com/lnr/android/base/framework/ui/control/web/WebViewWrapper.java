package com.lnr.android.base.framework.ui.control.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.just.agentwebX5.AgentWebX5;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * An X5 WebView put into a parent view, with JavaScript and DOM storage on, that runs its
 * interceptors on each URL the page opens and on each finished page. Progress, title and icon of
 * the page go to the WebChromeClient given.
 */
public class WebViewWrapper {
    private final WebView mWebView;
    private final AgentWebX5 mAgentWebX5;
    private final List<AbstractWebViewInterceptor> mInterceptors = new ArrayList<>();

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewWrapper(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams, WebChromeClient chromeClient) {
        mWebView = new WebView(activity);
        mAgentWebX5 = new AgentWebX5(mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                for (AbstractWebViewInterceptor interceptor : new ArrayList<>(mInterceptors)) {
                    if (interceptor.shouldOverrideUrlLoading(view, url)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                for (AbstractWebViewInterceptor interceptor : new ArrayList<>(mInterceptors)) {
                    interceptor.onPageFinished(view, url);
                }
            }
        });
        if (chromeClient != null) {
            mWebView.setWebChromeClient(chromeClient);
        }
        parent.addView(mWebView, layoutParams);
    }

    public void load(String url) {
        mWebView.loadUrl(url);
    }

    public WebView getWebView() {
        return mWebView;
    }

    public AgentWebX5 getAgentWebX5() {
        return mAgentWebX5;
    }

    public void addInterceptor(AbstractWebViewInterceptor interceptor) {
        mInterceptors.add(interceptor);
    }

    /**
     * Makes object reachable from the page's script as window.name.
     */
    public void addJs(String name, Object object) {
        mWebView.addJavascriptInterface(object, name);
    }

    /**
     * The screen's activity results, for the interceptors.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (AbstractWebViewInterceptor interceptor : new ArrayList<>(mInterceptors)) {
            interceptor.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Web history back: returns false when there is no earlier page.
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) mWebView.getParent();
        if (parent != null) {
            parent.removeView(mWebView);
        }
        mWebView.destroy();
    }
}
