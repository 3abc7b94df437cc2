package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshFooter: the view shown below the content while the
 * layout loads more. See RefreshInternal for the hooks.
 */
public interface RefreshFooter extends RefreshInternal {
    /**
     * The layout's no-more-data state: called with false when the footer is set (nothing in the
     * app turns it on). Returns whether the footer shows that state.
     */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
