package com.lnr.android.base.framework.uitl;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp to pixel conversion.
 */
public class DimenUtil {

    /**
     * Width and height of the screen in pixels, in that order.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
