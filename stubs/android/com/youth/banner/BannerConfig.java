package com.youth.banner;

/**
 * Stand-in for Banner 1.x's BannerConfig (the real library is not served by any registry here):
 * indicator styles for Banner.setBannerStyle, gravities for setIndicatorGravity, and the defaults.
 */
public class BannerConfig {
    /**
     * No indicator and no title.
     */
    public static final int NOT_INDICATOR = 0;
    /**
     * A dot per image.
     */
    public static final int CIRCLE_INDICATOR = 1;
    /**
     * "current/total" at the bottom right.
     */
    public static final int NUM_INDICATOR = 2;
    /**
     * The title, then "current/total".
     */
    public static final int NUM_INDICATOR_TITLE = 3;
    /**
     * The title, then the dots.
     */
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    /**
     * The title with the dots beside it.
     */
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;

    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    /**
     * Default time each image stays, in ms.
     */
    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
