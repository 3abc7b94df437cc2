package com.evnedor.base.api;

import com.evnedor.android.library.resource.GlobalConfig;

/**
 * Addresses of the other version's base library, on this version's settings: the site is the
 * app's base URL setting.
 */
public class API {
    /**
     * Root of the app's icons (Images/ic_launcher.png).
     */
    public static final String ICON_URL = GlobalConfig.SHARE_URL;
}
