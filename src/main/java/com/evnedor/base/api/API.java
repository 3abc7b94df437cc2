package com.evnedor.base.api;

import com.evnedor.android.library.resource.GlobalConfig;

/**
 * Addresses of the other version's base library, on this version's settings: the site is the
 * app's base URL setting.
 */
public class API {
    public static final String ShareURL = GlobalConfig.SHARE_URL;
    public static final String shareContent = GlobalConfig.SHARE_CONTENT_SPARE;
    /**
     * Root of the app's icons (Images/ic_launcher.png).
     */
    public static final String ICON_URL = GlobalConfig.SHARE_URL;
}
