package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator: set through
 * SmartRefreshLayout.setDefaultRefreshFooterCreator, asked once by every layout built afterwards.
 */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
