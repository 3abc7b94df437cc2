/*
 * Places the animation image and the no-more-data text side by side and centred, and setNoMoreData
 * decides which of the two is visible. onStartAnimator and onFinish start and stop the image's
 * drawable only when it is an AnimationDrawable; any other drawable just shows still.
 */
package com.lnr.android.base.framework.ui.control.view.smartrefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lnr.android.base.framework.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more footer playing a frame animation (an animation-list drawable) while loading; when the
 * layout has no more data it shows "没有更多数据了" instead.
 */
public class SmartRefreshFrameAnimFooter extends LinearLayout implements RefreshFooter {
    private final ImageView mImageView;
    private final TextView mNoMoreText;

    public SmartRefreshFrameAnimFooter(Context context, int animDrawableRes) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 10dp of padding above and below, and none at the sides, since the content is centred.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);

        mImageView = new ImageView(context);
        mImageView.setImageResource(animDrawableRes);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mNoMoreText = new TextView(context);
        mNoMoreText.setText("没有更多数据了");
        mNoMoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mNoMoreText.setTextColor(getResources().getColor(R.color.textcolor_Caption));
        mNoMoreText.setVisibility(GONE);
        addView(mNoMoreText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private AnimationDrawable animation() {
        Drawable drawable = mImageView.getDrawable();
        // Read again on each call rather than cached, so it always reflects the drawable the image
        // holds now.
        return drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        AnimationDrawable animation = animation();
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        AnimationDrawable animation = animation();
        if (animation != null) {
            animation.stop();
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Setting this back to false brings the animation image back and hides the text again.
        mImageView.setVisibility(noMoreData ? GONE : VISIBLE);
        mNoMoreText.setVisibility(noMoreData ? VISIBLE : GONE);
        // Returning true tells the refresh layout that this footer shows the no-more-data state
        // itself.
        return true;
    }
}
