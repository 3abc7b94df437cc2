package com.lnr.android.base.framework.common.comment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lnr.android.base.framework.R;

/**
 * Comment input at the bottom of the screen: a text box (with a hint), the comment count and a
 * send button, over the keyboard. Send hands the text to the OnSubmitListener; unless it answers
 * true (keep the dialog), the box is cleared and the dialog closes.
 */
public class CommentBottomDialog extends Dialog {

    public interface OnSubmitListener {
        /**
         * The text to send (may be empty). Returns true to keep the dialog open.
         */
        boolean onSubnit(String text);
    }

    private final OnSubmitListener mListener;
    private final EditText mEditText;
    private final TextView mCountText;

    public CommentBottomDialog(Activity activity, OnSubmitListener listener) {
        super(activity);
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp(activity, 10);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);

        mEditText = new EditText(activity);
        mEditText.setMaxLines(4);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        layout.addView(mEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mCountText = new TextView(activity);
        mCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mCountText.setTextColor(activity.getResources().getColor(R.color.textcolor_Caption));
        mCountText.setPadding(padding, 0, padding, 0);
        layout.addView(mCountText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button send = new Button(activity);
        send.setText("发送");
        send.setTextColor(activity.getResources().getColor(R.color.theme));
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        layout.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private static int dp(Activity activity, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /**
     * Opens the input with this hint; count is shown beside it when not empty.
     */
    public void show(String count, String hint) {
        mEditText.setHint(hint);
        mCountText.setText(count);
        mCountText.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
        show();
        mEditText.requestFocus();
    }

    private void submit() {
        String text = mEditText.getText().toString().trim();
        if (mListener != null && mListener.onSubnit(text)) {
            return;
        }
        mEditText.setText("");
        dismiss();
    }
}
