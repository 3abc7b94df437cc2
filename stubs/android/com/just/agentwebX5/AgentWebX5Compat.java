package com.just.agentwebX5;

/**
 * Stand-in for AgentWebX5's AgentWebX5Compat (the real library is not served by any registry
 * here): the base of objects a page reaches through addJavascriptInterface. Subclasses add their
 * own @JavascriptInterface methods; this class adds none.
 */
public class AgentWebX5Compat {
}
