package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

/**
 * Stand-in for AgentWebX5's AgentWebX5 (the real library is not served by any registry here): holds
 * the X5 WebView a page shows in, and reaches its settings through getWebSettings().getWebSettings().
 * No builder, progress bar, download or file-chooser handling.
 */
public class AgentWebX5 {

    private final WebView mWebView;
    private final AgentWebSettings mAgentWebSettings;

    public AgentWebX5(WebView webView) {
        mWebView = webView;
        mAgentWebSettings = new AgentWebSettings(webView.getSettings());
    }

    public WebView getWebView() {
        return mWebView;
    }

    public AgentWebSettings getWebSettings() {
        return mAgentWebSettings;
    }
}
