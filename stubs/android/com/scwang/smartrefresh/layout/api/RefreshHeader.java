package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshHeader: the view shown above the content while the
 * layout refreshes. See RefreshInternal for the hooks.
 */
public interface RefreshHeader extends RefreshInternal {
}
