package com.lnr.android.base.framework.ui.control.listener;

import android.view.View;
import android.widget.TextView;

/**
 * Shortcuts for attaching listeners to views.
 */
public class ViewListen {

    /**
     * Sets the click listener; a null view is skipped, so an optional view needs no check.
     */
    public static void setClick(View view, OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(listener);
    }

    /**
     * Watches the fields and tells the listener, now and after every edit, whether any of them is
     * empty.
     */
    public static OnTextChangeWatcher addTextChangeWatcher(OnTextChangeWatcher.OnTextChangeListener listener, TextView... views) {
        OnTextChangeWatcher watcher = new OnTextChangeWatcher(listener, views);
        for (TextView view : views) {
            view.addTextChangedListener(watcher);
        }
        watcher.check();
        return watcher;
    }
}
