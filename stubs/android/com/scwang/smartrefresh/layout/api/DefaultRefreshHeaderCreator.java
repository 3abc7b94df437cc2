package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator: set through
 * SmartRefreshLayout.setDefaultRefreshHeaderCreator, asked once by every layout built afterwards.
 */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
