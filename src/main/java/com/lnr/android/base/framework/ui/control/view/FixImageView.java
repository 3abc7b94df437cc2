package com.lnr.android.base.framework.ui.control.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose height follows its width: with setFixHeight(ratio) set, height = width * ratio
 * (0.5625 gives a 16:9 box). Without a ratio it measures like a plain ImageView.
 */
public class FixImageView extends AppCompatImageView {
    private float mHeightRatio;

    public FixImageView(Context context) {
        super(context);
    }

    public FixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ratio is height divided by width; 0 turns the fixed ratio off.
     */
    public void setFixHeight(float ratio) {
        mHeightRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeightRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * mHeightRatio);
        setMeasuredDimension(width, height);
    }
}
