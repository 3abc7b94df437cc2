package com.evnedor.android.library.setting.ui;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the setting screens by route.
 */
public class SettingNavigation {
    /**
     * The setting centre: the app registers its SettingCenterActivity subclass under this path
     * (extras "showCache" and "showLogout").
     */
    public static final String CENTER = "/app/setting/center";

    /**
     * showCache: whether the clear-cache row shows; showLogout: whether the logout button shows
     * (to a signed-in user).
     */
    public static void settingCenter(boolean showCache, boolean showLogout) {
        ARouter.getInstance().build(CENTER)
                .withBoolean("showCache", showCache)
                .withBoolean("showLogout", showLogout)
                .navigation();
    }
}
