/*
 * Builds the sheet once, in the constructor. It inflates dialog_publish, makes the window
 * transparent, full width and pinned to the bottom, then wires the four buttons through
 * ViewListen.setClick. Each menu handler dismisses first and only then calls the listener, which
 * may be null, so the sheet is already closing when the listener acts. show(ads) fills the banner
 * before showing, so each opening uses the ads passed that time.
 */
package com.evnedor.xinzhuzhou.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.Utils;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Bottom sheet of the home screen's publish button: an ad banner (when there are ads) above three
 * menus, 图文直播 (left), 视频直播 (middle) and 爆料 (right), and a close button. Picking a menu
 * closes the sheet and tells the OnClickMenuListener.
 */
public class PublishDialog extends Dialog {

    public interface OnClickMenuListener {
        void onClickLeftMenu();

        void onClickMidMenu();

        void onClickRightMenu();
    }

    private OnClickMenuListener mOnClickMenuListener;
    private Banner mBanner;

    public PublishDialog(Context context) {
        super(context);
        // requestWindowFeature must come before setContentView; Android throws if it is called
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_publish);
        // A tap outside the sheet closes it without calling any listener method.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // If getWindow returns null, the bottom placement and full width are skipped and the
        // dialog keeps its default window.
        if (window != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mBanner = findViewById(R.id.banner);
        ViewListen.setClick(findViewById(R.id.layout_left), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
                if (mOnClickMenuListener != null) {
                    mOnClickMenuListener.onClickLeftMenu();
                }
            }
        });
        ViewListen.setClick(findViewById(R.id.layout_mid), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
                if (mOnClickMenuListener != null) {
                    mOnClickMenuListener.onClickMidMenu();
                }
            }
        });
        ViewListen.setClick(findViewById(R.id.layout_right), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
                if (mOnClickMenuListener != null) {
                    mOnClickMenuListener.onClickRightMenu();
                }
            }
        });
        // Close only dismisses; no listener method is called for it.
        ViewListen.setClick(findViewById(R.id.btn_close), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The handlers read this field at click time, so setting or replacing it applies to the next
     * tap.
     */
    public void setOnClickMenuListener(OnClickMenuListener listener) {
        mOnClickMenuListener = listener;
    }

    /**
     * Shows the sheet; ads (may be null or empty: no banner) fill the banner, a tap opens the ad.
     */
    public void show(List<ADModel> ads) {
        // The banner is filled before show, so it appears with these ads; a later call replaces
        // them.
        Utils.setBannerStyle(mBanner, ads);
        show();
    }
}
