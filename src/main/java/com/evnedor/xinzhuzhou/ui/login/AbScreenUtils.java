package com.evnedor.xinzhuzhou.ui.login;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures for the one-key login page that ConfigUtils lays out.
 */
public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The screen width, in dp when isDp is true, else in pixels.
     */
    public static int getScreenWidth(Context context, boolean isDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isDp ? (int) (metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }
}
