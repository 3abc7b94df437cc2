package com.lnr.android.base.framework.uitl;

import android.support.v4.content.ContextCompat;

import com.lnr.android.base.framework.Framework;

/**
 * Resources of the application, for code that has no Context at hand.
 */
public class ContextUtil {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Framework.getInstance().getApplication(), colorRes);
    }

    /**
     * The dimension in whole pixels.
     */
    public static int getDimen(int dimenRes) {
        return Framework.getInstance().getApplication().getResources().getDimensionPixelSize(dimenRes);
    }
}
