package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Colours shared by the FlycoTabLayout stand-ins: the selected colour is the theme's colorPrimary.
 */
final class TabColors {
    static final int UNSELECTED_TEXT = Color.parseColor("#666666");

    private TabColors() {
    }

    static int primary(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        try {
            return a.getColor(0, Color.parseColor("#333333"));
        } finally {
            a.recycle();
        }
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
