package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

/**
 * Stand-in for AgentWebX5's AgentWebX5 (the real library is not served by any registry here):
 * reaches the settings of the X5 WebView a page shows in through getWebSettings().getWebSettings().
 * No builder, progress bar, download or file-chooser handling.
 */
public class AgentWebX5 {

    private final AgentWebSettings mAgentWebSettings;

    public AgentWebX5(WebView webView) {
        mAgentWebSettings = new AgentWebSettings(webView.getSettings());
    }

    public AgentWebSettings getWebSettings() {
        return mAgentWebSettings;
    }
}
