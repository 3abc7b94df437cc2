package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for ImmersionBar (com.gyf.barlibrary; the real library is not served by any registry
 * here). Collects status-bar settings for an activity; init() applies the
 * little a plain window can take: the status bar colour, dark status-bar icons, whether the content
 * view fits the system windows, and resizing for the soft keyboard. The Flyme font colour is
 * accepted and not applied. No translucent or full-screen modes, no title-bar padding, no
 * navigation bar handling.
 */
public class ImmersionBar {

    private final Activity mActivity;
    private Integer mStatusBarColor;
    private Boolean mDarkFont;
    private boolean mKeyboardEnable;
    private Boolean mFitsSystemWindows;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * The system's status bar height in pixels (0 if the system names none).
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Status bar colour, given as a colour resource.
     */
    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        mStatusBarColor = statusBarColor;
        return this;
    }

    /**
     * Dark status-bar icons and text (on API 23 and later).
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    /**
     * Accepted and not applied: Flyme's own status-bar font colour has no counterpart here.
     */
    public ImmersionBar flymeOSStatusBarFontColor(@ColorRes int flymeOSStatusBarFontColor) {
        return this;
    }

    /**
     * Whether the activity's content view keeps clear of the system bars.
     */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    /**
     * Lets the window resize for the soft keyboard.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    /**
     * Applies the settings to the window.
     */
    public void init() {
        Activity activity = mActivity;
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (mStatusBarColor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(activity, mStatusBarColor));
        }
        if (mDarkFont != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (mDarkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
        if (mFitsSystemWindows != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(mFitsSystemWindows);
            }
        }
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
