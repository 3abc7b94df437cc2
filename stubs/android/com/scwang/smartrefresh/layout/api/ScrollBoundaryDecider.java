package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout's ScrollBoundaryDecider: replaces the layout's own check of
 * whether the content is at its top (pull-down may refresh) or bottom (load more may start).
 */
public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
