package com.evnedor.xinzhuzhou.common;

/**
 * Key prefixes of the app's local status rows (ModelStatusDao). A row's key is the prefix followed
 * by the item's id, so the app's rows never clash with the library's "ChID-ResourceGUID" keys.
 */
public class DbKey {

    /**
     * A short video liked on this device: DB_VIDEO_ZAN + video ID, status 1.
     */
    public static final String DB_VIDEO_ZAN = "xzz_video_zan_";
}
