package com.tencent.smtt.sdk;

/**
 * Stand-in for Tencent X5's WebHistoryItem: one entry of a WebBackForwardList, read from the
 * system WebView's history item.
 */
public class WebHistoryItem {

    private final android.webkit.WebHistoryItem mItem;

    WebHistoryItem(android.webkit.WebHistoryItem item) {
        mItem = item;
    }

    public String getUrl() {
        return mItem.getUrl();
    }
}
