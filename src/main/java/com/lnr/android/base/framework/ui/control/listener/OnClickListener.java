package com.lnr.android.base.framework.ui.control.listener;

import android.view.View;

/**
 * Click listener that drops repeated clicks: a click that comes within CLICK_INTERVAL ms of the
 * last one handled is ignored, so a double tap opens a screen or sends a request only once.
 */
public abstract class OnClickListener implements View.OnClickListener {
    private static final long CLICK_INTERVAL = 500;

    private long mLastClickTime;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime < CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onSafeClick(v);
    }

    protected abstract void onSafeClick(View v);
}
