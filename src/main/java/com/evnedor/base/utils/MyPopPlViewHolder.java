/*
 * Holds the comment popup's views; its fields start null and are filled and read by whoever
 * inflates the popup.
 */
package com.evnedor.base.utils;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the comment popup (pinglun_popupwindow).
 */
public class MyPopPlViewHolder {
    public LinearLayout huifu_ll;
    public Button plpop_btn_cancel;
    public Button plpop_btn_submit;
    public TextView ews_luntan_pinglun_shenfen;
    public EditText plpop_edit_content;
}
