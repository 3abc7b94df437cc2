package com.youth.banner;

/**
 * Stand-in for Banner 1.x's BannerConfig (the real library is not served by any registry here):
 * the indicator style for Banner.setBannerStyle, gravities for setIndicatorGravity, and the
 * time each image stays.
 */
public class BannerConfig {
    /**
     * A dot per image.
     */
    public static final int CIRCLE_INDICATOR = 1;

    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    /**
     * Time each image stays, in ms.
     */
    public static final int TIME = 2000;
}
