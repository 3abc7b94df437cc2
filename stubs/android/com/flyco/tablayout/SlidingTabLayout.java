package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for FlycoTabLayout's SlidingTabLayout (the real library is not served by any registry
 * here): a horizontally scrolling row of titles bound to a ViewPager, one per page, with the
 * current one in the theme colour over a short underline. Tapping a title moves the pager there;
 * paging selects the title and scrolls it into view. Titles come from the pager adapter's
 * getPageTitle, or from the array given.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private final int mSelectedColor;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrentTab = position;
            updateTabSelection();
            scrollToCurrentTab();
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs reach only HorizontalScrollView: the tl_ attributes the real SlidingTabLayout reads
     * from XML (indicator and text colours, sizes, padding) are ignored, so colours come from the
     * theme and sizes are fixed.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSelectedColor = TabColors.primary(context);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Binds to the pager; one tab per page, titled by the adapter's getPageTitle.
     */
    public void setViewPager(ViewPager vp) {
        PagerAdapter adapter = vp.getAdapter();
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    /**
     * Binds to the pager with these titles, one per page.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        // The real library throws IllegalStateException when titles is empty or its length differs
        // from the adapter's page count; here any titles array is taken as it is.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = vp;
        vp.addOnPageChangeListener(mPageChangeListener);
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            mTabsContainer.addView(createTab(i, titles[i]),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mCurrentTab = vp.getCurrentItem();
        updateTabSelection();
    }

    private View createTab(final int position, String title) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = TabColors.dp(context, 10);
        tab.setPadding(padding, 0, padding, 0);

        TextView text = new TextView(context);
        text.setText(title);
        text.setSingleLine();
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.addView(text, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));

        View indicator = new View(context);
        indicator.setBackgroundColor(mSelectedColor);
        tab.addView(indicator, new LinearLayout.LayoutParams(TabColors.dp(context, 16), TabColors.dp(context, 2)));

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null && mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        return tab;
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((LinearLayout) mTabsContainer.getChildAt(tab)).getChildAt(0);
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            ((TextView) tab.getChildAt(0)).setTextColor(selected ? mSelectedColor : TabColors.UNSELECTED_TEXT);
            tab.getChildAt(1).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }
}
