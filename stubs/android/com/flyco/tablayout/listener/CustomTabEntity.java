package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

/**
 * Stand-in for FlycoTabLayout's CustomTabEntity (the real library is not served by any registry
 * here): one tab of a CommonTabLayout, a title with a selected and an unselected icon.
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
