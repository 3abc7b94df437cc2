package com.scwang.smartrefresh.layout.listener;

/**
 * Stand-in for SmartRefreshLayout's OnRefreshLoadmoreListener: one object for both refresh and
 * load more.
 */
public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
