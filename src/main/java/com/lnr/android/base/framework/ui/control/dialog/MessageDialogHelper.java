package com.lnr.android.base.framework.ui.control.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Message boxes: a message with one confirm button, or with a cancel button beside it. The
 * confirm listener receives the button that was pressed.
 */
public class MessageDialogHelper {
    private static final String CONFIRM = "确定";
    private static final String CANCEL = "取消";

    public static AlertDialog show(Context context, String message) {
        return show(context, message, null);
    }

    /**
     * listener (may be null) runs when the confirm button is pressed; the box closes either way.
     */
    public static AlertDialog show(Context context, String message, View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(CONFIRM, confirm(listener))
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * A message with a cancel button and a confirm button labelled confirmText; only confirm runs
     * the listener.
     */
    public static AlertDialog showHasCancel(Context context, String message, String confirmText, View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(CANCEL, null)
                .setPositiveButton(confirmText, confirm(listener))
                .create();
        dialog.show();
        return dialog;
    }

    private static DialogInterface.OnClickListener confirm(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }
}
