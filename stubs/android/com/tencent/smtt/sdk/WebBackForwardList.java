package com.tencent.smtt.sdk;

/**
 * Stand-in for Tencent X5's WebBackForwardList: a copy of the X5 WebView's history, read from the
 * system WebView's list.
 */
public class WebBackForwardList {

    private final android.webkit.WebBackForwardList mList;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        mList = list;
    }

    public int getCurrentIndex() {
        return mList.getCurrentIndex();
    }

    /**
     * The entry at index, or null if there is none.
     */
    public WebHistoryItem getItemAtIndex(int index) {
        android.webkit.WebHistoryItem item = mList.getItemAtIndex(index);
        return item == null ? null : new WebHistoryItem(item);
    }
}
