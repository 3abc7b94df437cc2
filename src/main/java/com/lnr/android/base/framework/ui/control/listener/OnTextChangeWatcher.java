package com.lnr.android.base.framework.ui.control.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Watches one or more text fields and reports, after every change, whether any of them is empty
 * (for example to enable a button only while all fields are filled).
 */
public class OnTextChangeWatcher implements TextWatcher {

    public interface OnTextChangeListener {
        /**
         * empty is true while at least one watched field holds no text.
         */
        void onChange(boolean empty);
    }

    private final OnTextChangeListener mListener;
    private final TextView[] mViews;

    public OnTextChangeWatcher(OnTextChangeListener listener, TextView... views) {
        mListener = listener;
        mViews = views;
    }

    /**
     * Reports the current state once, without waiting for a change.
     */
    public void check() {
        boolean empty = false;
        for (TextView view : mViews) {
            if (TextUtils.isEmpty(view.getText())) {
                empty = true;
                break;
            }
        }
        mListener.onChange(empty);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }
}
