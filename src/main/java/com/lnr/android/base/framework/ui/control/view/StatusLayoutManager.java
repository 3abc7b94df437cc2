package com.lnr.android.base.framework.ui.control.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lnr.android.base.framework.R;

/**
 * Puts a screen's content in a frame with three other states drawn over the same area: loading (a
 * spinner), empty ("暂无数据") and error ("加载失败，点击重试"; a tap shows loading and runs the
 * retry action). Exactly one of the four is visible. A content view that already has a parent is
 * replaced there by the frame (which takes over its layout params); otherwise the frame is what
 * the screen shows (getRootLayout()).
 */
public class StatusLayoutManager {
    private final FrameLayout mRootLayout;
    private final View mContentView;
    private final View mLoadingView;
    private final View mEmptyView;
    private final View mErrorView;

    public StatusLayoutManager(View contentView, final Runnable retry) {
        Context context = contentView.getContext();
        mContentView = contentView;
        mRootLayout = new FrameLayout(context);
        ViewParent parent = contentView.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            group.removeViewAt(index);
            group.addView(mRootLayout, index, params);
        }
        mRootLayout.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ProgressBar progressBar = new ProgressBar(context);
        mLoadingView = center(context, progressBar);

        mEmptyView = center(context, text(context, "暂无数据"));

        LinearLayout error = new LinearLayout(context);
        error.setOrientation(LinearLayout.VERTICAL);
        error.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView errorImage = new ImageView(context);
        errorImage.setImageResource(R.drawable.image_error);
        error.addView(errorImage);
        error.addView(text(context, "加载失败，点击重试"));
        mErrorView = center(context, error);
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                if (retry != null) {
                    retry.run();
                }
            }
        });
        showLoading();
    }

    private TextView text(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(context.getResources().getColor(R.color.textcolor_Body2));
        textView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private View center(Context context, View child) {
        FrameLayout layout = new FrameLayout(context);
        layout.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mRootLayout.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    /**
     * The frame holding the content and the state views; this is what goes into the screen.
     */
    public View getRootLayout() {
        return mRootLayout;
    }

    public void showContent() {
        show(mContentView);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    private void show(View visible) {
        mContentView.setVisibility(visible == mContentView ? View.VISIBLE : View.GONE);
        mLoadingView.setVisibility(visible == mLoadingView ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(visible == mEmptyView ? View.VISIBLE : View.GONE);
        mErrorView.setVisibility(visible == mErrorView ? View.VISIBLE : View.GONE);
    }
}
