package com.lnr.android.base.framework.ui.control.toast;

import android.widget.Toast;

import com.lnr.android.base.framework.Framework;

/**
 * Short toasts on the application context, so they can be shown from anywhere (a presenter, an
 * adapter) and outlive the screen that showed them. Default, error and success messages differ
 * only in what the caller says.
 */
public class ToastHelper {

    public static void toastDefault(String message) {
        show(message);
    }

    public static void toastError(String message) {
        show(message);
    }

    public static void toastSucceed(String message) {
        show(message);
    }

    private static void show(String message) {
        Toast.makeText(Framework.getInstance().getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
