package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebSettings;

/**
 * Stand-in for AgentWebX5's settings holder: AgentWebX5.getWebSettings() returns it, and it gives
 * the X5 WebView's own WebSettings.
 */
public class AgentWebSettings {

    private final WebSettings mWebSettings;

    AgentWebSettings(WebSettings webSettings) {
        mWebSettings = webSettings;
    }

    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
