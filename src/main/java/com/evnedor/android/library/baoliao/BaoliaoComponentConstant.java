package com.evnedor.android.library.baoliao;

/**
 * Settings of the report module that apps may change at start.
 */
public class BaoliaoComponentConstant {
    /**
     * Whether publishing asks for a title (and refuses a post without one).
     */
    public static boolean PUBLISH_SHOW_TITLE = true;
}
