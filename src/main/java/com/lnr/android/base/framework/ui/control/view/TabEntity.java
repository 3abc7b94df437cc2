package com.lnr.android.base.framework.ui.control.view;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: its title, the icon shown while it is not selected and the one
 * shown while it is.
 */
public class TabEntity implements CustomTabEntity {
    private final String mTitle;
    private final int mUnselectedIcon;
    private final int mSelectedIcon;

    public TabEntity(String title, int unselectedIcon, int selectedIcon) {
        mTitle = title;
        mUnselectedIcon = unselectedIcon;
        mSelectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return mTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return mSelectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return mUnselectedIcon;
    }
}
