package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

/**
 * Stand-in for Tencent X5's WebView (com.tencent.smtt.sdk; the X5 SDK is not served by any
 * registry here). Like X5's own fallback it is a FrameLayout around the system
 * android.webkit.WebView and hands every call on to it; the X5 clients, settings and history are
 * thin wrappers that pass this view to callbacks. No X5 core, no X5-only features.
 */
public class WebView extends FrameLayout {

    /**
     * Told each time the page draws a new picture.
     */
    public interface PictureListener {
        void onNewPicture(WebView view, Picture picture);
    }

    private final android.webkit.WebView mWebView;
    private WebSettings mSettings;
    private WebViewClient mWebViewClient;
    private WebChromeClient mWebChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWebView = new android.webkit.WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Without a client the system WebView would hand links to the browser; X5 loads them itself.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
    }

    public WebSettings getSettings() {
        if (mSettings == null) {
            mSettings = new WebSettings(mWebView.getSettings());
        }
        return mSettings;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public String getTitle() {
        return mWebView.getTitle();
    }

    /**
     * Vertical scroll of the page, in pixels.
     */
    public int getWebScrollY() {
        return mWebView.getScrollY();
    }

    public WebBackForwardList copyBackForwardList() {
        return new WebBackForwardList(mWebView.copyBackForwardList());
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
    }

    public void destroy() {
        removeView(mWebView);
        mWebView.destroy();
    }

    @SuppressWarnings("deprecation")
    public void setPictureListener(final PictureListener listener) {
        mWebView.setPictureListener(listener == null ? null : new android.webkit.WebView.PictureListener() {
            @Override
            public void onNewPicture(android.webkit.WebView view, Picture picture) {
                listener.onNewPicture(WebView.this, picture);
            }
        });
    }

    public void setWebViewClient(WebViewClient client) {
        mWebViewClient = client == null ? new WebViewClient() : client;
        // Only URL overriding and page start and finish reach the X5 client here; the other
        // WebViewClient callbacks X5 delivers, such as load errors, fall to the system defaults.
        mWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return mWebViewClient.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                // Both system overloads end in the client's String form, so the X5 client sees
                // only the URL, never the request's method or headers.
                return mWebViewClient.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                mWebViewClient.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                mWebViewClient.onPageFinished(WebView.this, url);
            }
        });
    }

    public void setWebChromeClient(WebChromeClient client) {
        mWebChromeClient = client == null ? new WebChromeClient() : client;
        // Only progress, title and icon reach the X5 chrome client; other callbacks X5 forwards,
        // such as JavaScript dialogs or file choosers, keep the system defaults.
        mWebView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                mWebChromeClient.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                mWebChromeClient.onReceivedTitle(WebView.this, title);
            }

            @Override
            public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
                mWebChromeClient.onReceivedIcon(WebView.this, icon);
            }
        });
    }
}
