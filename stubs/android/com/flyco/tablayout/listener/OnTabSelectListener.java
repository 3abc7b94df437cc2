package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's OnTabSelectListener: a tap on another tab calls onTabSelect after
 * the tab layout has switched to it; a tap on the current tab calls onTabReselect.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
