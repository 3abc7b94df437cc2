package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Stand-in for FlycoTabLayout's SegmentTabLayout (the real library is not served by any registry
 * here): a bordered row of text segments in the theme colour; the current segment is filled with
 * it and its title turns white. Tapping another segment selects it and calls onTabSelect; tapping
 * the current one calls onTabReselect. setCurrentTab does not call the listener.
 */
public class SegmentTabLayout extends FrameLayout {

    private final LinearLayout mTabsContainer;
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private final int mColor;
    private final float mCorner;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs reach only FrameLayout: the tl_ attributes the real SegmentTabLayout reads from XML
     * (colours, corner radius, text size and more) are ignored, so the colour always comes from
     * the theme and the corner stays at 4dp.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mColor = TabColors.primary(context);
        mCorner = TabColors.dp(context, 4);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setStroke(TabColors.dp(context, 1), mColor);
        border.setCornerRadius(mCorner);
        mTabsContainer.setBackground(border);
        int stroke = TabColors.dp(context, 1);
        mTabsContainer.setPadding(stroke, stroke, stroke, stroke);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One segment per title; the current tab (0 at first) is selected.
     */
    public void setTabData(String[] titles) {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            mTabsContainer.addView(createTab(i, titles[i]),
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    private View createTab(final int position, String title) {
        Context context = getContext();
        TextView tab = new TextView(context);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = TabColors.dp(context, 12);
        tab.setPadding(padding, 0, padding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(mColor);
                fill.setCornerRadius(mCorner);
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
            tab.setTextColor(selected ? Color.WHITE : mColor);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
