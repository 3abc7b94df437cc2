/*
 * Shows a horizontally scrolling strip of tabs tied to a ViewPager whose adapter is a PageAdapter.
 * setViewPager builds one tab per page from the adapter, then installs a page listener that does
 * three things: it feeds drag progress into TabView tabs, recolors the tabs on selection, and
 * scrolls the strip so the selected tab sits near the middle of the screen. Tab clicks go back to
 * the ViewPager. The tabViews list holds the tabs in adapter order, and every index-based method
 * relies on that order.
 */
package com.evnedor.xinzhuzhou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.xinzhuzhou.R;

import java.util.ArrayList;
import java.util.List;

public class TabBarView extends HorizontalScrollView{
	private ViewPager mViewPager;

	private int mTextColor;
	private int mSelectColor;
	/**
	 * The previously selected page, compared with the new one in onPageSelected to tell a forward
	 * move from a backward one.
	 */
	private int mPreSelectItem = 0;

	/**
	 * Index i holds the tab for adapter page i; initeTab rebuilds it from scratch each time.
	 */
	private List<View> tabViews = new ArrayList<>();
	private int tabSpace;
	private PageAdapter mAdapter;
	private OnPagerSelectListener listener;

	/**
	 * An index at or past the tab count returns null instead of throwing.
	 */
	public  View getTabView(int i){
		if(tabViews!=null&&tabViews.size()>i){
			return	tabViews.get(i);	
		}
		return null;
	}
	
	public TabBarView(Context context) {
		super(context);
	}

	public TabBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only this constructor reads XML attributes; the other two leave both colors and tabSpace
		// at 0 and keep the scroll bar enabled.
		inite(context, attrs);
	}

	public TabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Reads the text color, selected color and tab spacing by styleable index; indices not matched
	 * by a case are ignored.
	 */
	private void inite(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabView);
		int count = typedArray.getIndexCount();
		for (int i = 0; i < count; i++) {
			int attr = typedArray.getIndex(i);
			switch (attr) {
			case 5: {
				mTextColor = typedArray.getColor(attr, mTextColor);
				break;
			}
			case 2: {
				mSelectColor = typedArray.getColor(attr, mSelectColor);
				break;
			}
			case 3: {
				// The 5dp value is only getDimensionPixelSize's fallback for an attribute that is
				// present but not a dimension.
				tabSpace = typedArray.getDimensionPixelSize(attr,
						(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5, getResources().getDisplayMetrics()));
				break;
			}
			default: {
				break;
			}
			}
		}
		typedArray.recycle();
		setHorizontalScrollBarEnabled(false);
	}

	/**
	 * Must be called after the ViewPager has its PageAdapter, because tabs are built from that
	 * adapter right away.
	 */
	public void setViewPager(ViewPager mViewPager) {
		this.mViewPager = mViewPager;
		if (!(this.mViewPager.getAdapter() instanceof PageAdapter)) {
			throw new IllegalArgumentException("适配器异常,请设置PageAdapter适配器!");
		}
		mAdapter = (PageAdapter) mViewPager.getAdapter();
		if (mAdapter == null) {
			throw new NullPointerException("空指针异常,请设置适配器!");
		}
		if (mViewPager == null) {
			throw new NullPointerException("空指针异常,请设置ViewPager!");
		}
		initeTab();
		// Keeps every page alive, so page views are not recreated as the user swipes.
		mViewPager.setOffscreenPageLimit(mAdapter.getCount());
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			private boolean isScroll = false;
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// isScroll is true only from a drag until the pager is idle again, so programmatic
				// page changes do not drive tab progress.
				if (isScroll) {
					if (tabViews.get(position) instanceof TabView) {
						// A positive offset means a page at position+1 exists. Example: offset 0.3
						// gives the left tab progress 0.7 in direction 1 and the right tab
						// progress 0.3 in direction 0.
						if(positionOffset >0){
							TabView left = (TabView) tabViews.get(position);
							TabView right = (TabView) tabViews.get(position + 1);
							Log.d("xf", positionOffset + "-----------");
							left.setDirection(1);
							left.setProgress(1 - positionOffset);
							right.setDirection(0);
							right.setProgress(positionOffset);
						}
					}
				}
			}

			@Override
			public void onPageSelected(int position) {
				if (tabViews.get(position) instanceof TextView) {
					changeTabViewColor(position);
				}
				if (listener != null) {
					listener.onSelect(position);
				}
				// totalScrollX adds up the widths of the tabs before the selected one, while
				// currentWidth adds up the widths of all tabs. nextTitleWidth stays 0.
				int totalScrollX = 0;
				int currentWidth = 0;
				int nextTitleWidth = 0;
				for (int i = 0; i < tabViews.size(); i++) {
					int width = tabViews.get(i).getMeasuredWidth();
					if (i < position) {
						totalScrollX += width;
					}
					currentWidth += width;
				}
				int titleWidth = tabViews.get(position).getMeasuredWidth();
				
				// Puts the selected tab's left edge at (screen - tab)/2 so the tab is centered.
				// Example: 200px tabs, position 4 and a 1080px screen give 800 - 440 = 360.
				int moveX = totalScrollX - (getScreenWidth() - titleWidth) / 2;
				
				// Moving forward scrolls only once the strip up to the end of the selected tab
				// reaches half the screen, so tabs near the start stay put.
				if (mPreSelectItem < position) {
					View view = tabViews.get(position);
					if (view instanceof TabView) {
						TabView tabView = (TabView) view;
						tabView.startAnimation();
						if (totalScrollX + titleWidth+nextTitleWidth >= getScreenWidth() / 2) {
							setScrollX(moveX);
						}
					} else {
						if (view instanceof TextView) {
							if (totalScrollX + titleWidth+nextTitleWidth >= getScreenWidth() / 2) {
								setScrollX(moveX);
							}

						}
					}
				} else {
					View view = tabViews.get(position);
					if (view instanceof TabView) {
						TabView tabView = (TabView) view;
						tabView.startAnimation();
						// Moving backward scrolls only while the width from the selected tab to
						// the end of the strip is at least half the screen.
						if (currentWidth - totalScrollX >= getScreenWidth() / 2) {
							setScrollX(moveX);
						}
					} else {
						if (view instanceof TextView) {
							if (currentWidth - totalScrollX >= getScreenWidth() / 2) {
								setScrollX(moveX);
							}
						}
					}
				}
				// Updated last, so the forward or backward test above compared against the page
				// selected before this one.
				mPreSelectItem = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == ViewPager.SCROLL_STATE_DRAGGING) {
					isScroll = true;
				} else if (state == ViewPager.SCROLL_STATE_IDLE) {
					isScroll = false;
				}
			}
		});
	}

	/**
	 * Uses the display width, not this view's width, so centering assumes the strip spans the
	 * screen.
	 */
	private int getScreenWidth() {
		DisplayMetrics outMetrics = new DisplayMetrics();
		WindowManager wmManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		wmManager.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}

	/**
	 * Rebuilds every tab from the adapter. A view that is neither TabView nor TextView is refused
	 * with an IllegalArgumentException.
	 */
	private void initeTab() {
		// Clearing both the child views and the list keeps a rebuild from adding a second set of
		// tabs.
		removeAllViews();
		tabViews.clear();
		LinearLayout tabsLayout = new LinearLayout(getContext());
		tabsLayout.setOrientation(LinearLayout.HORIZONTAL);
		tabsLayout.setGravity(Gravity.CENTER_VERTICAL);
		// 暂时view的布局参数写死
		LinearLayout.LayoutParams lp_LinearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// tabSpace becomes the strip's left margin only; there is no spacing between tabs.
		lp_LinearLayout.leftMargin = tabSpace;
		tabsLayout.setLayoutParams(lp_LinearLayout);
		for (int i = 0; i < mAdapter.getCount(); i++) {
			
			View tabView = mAdapter.getTabView(i);
			if (tabView instanceof TabView) {
				TabView tab = ((TabView) tabView);
				tab.setText((String) mAdapter.getPageTitle(i));
				tab.setBigText(mAdapter.getTabBigText(i));
				tab.setTextColor(mTextColor);
				tab.setSelectColor(mSelectColor);
				tab.setOnClickListener(new OnTabClickItem(i));
				tabsLayout.addView(tab);
				tabViews.add(tab);
			} else if (tabView instanceof TextView) {
				((TextView) tabView).setText(mAdapter.getPageTitle(i));
				tabView.setOnClickListener(new OnTabClickItem(i));
				tabsLayout.addView(tabView);
				tabViews.add(tabView);
			} else {
				throw new IllegalArgumentException("暂时不支持该控件!");
			}
		}
		addView(tabsLayout);
		// Marks the pager's current page as selected as soon as the tabs exist.
		changeTabViewColor(mViewPager.getCurrentItem());
	}

	/**
	 * Refreshes the adapter first so that initeTab reads the new page count and titles.
	 */
	public void notifyDataChange() {
		// 调用适配器的刷新
		mAdapter.notifyDataSetChanged();
		// 刷新tab
		initeTab();

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	private class OnTabClickItem implements OnClickListener {
		private int postion = 0;

		public OnTabClickItem(int postion) {
			this.postion = postion;
		}

		@Override
		public void onClick(View v) {
			// Recolors immediately on tap; onPageSelected still runs its own listener call and
			// scroll when the page actually changes.
			mViewPager.setCurrentItem(postion);
			changeTabViewColor(postion);
		}
	}

	public void setOnPagerSelectListener(OnPagerSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * 自定义监听器
	 */
	public interface OnPagerSelectListener {
		void onSelect(int postion);
	}

	/**
	 * Loops over the adapter count while indexing tabViews, so both sizes must match, which
	 * initeTab ensures at build time.
	 */
	private void changeTabViewColor(int postion) {
		
		for (int i = 0; i < mAdapter.getCount(); i++) {
			View view = tabViews.get(i);
			// For a TabView, progress 1 in direction 0 paints the whole label in the selected
			// color, and progress 0 paints it all in the normal color.
			if (view instanceof TabView) {
				((TabView) view).setDirection(0);
				((TabView) view).setProgress(postion == i ? 1.0f : 0.0f);
			} else {
				if (view instanceof TextView) {
					((TextView) view).setTextColor(postion == i ? mSelectColor : mTextColor);
					// Only the selected TextView gets a 70 by 5 pixel underline drawable, set 20
					// pixels below its text; the others have it removed.
					if (postion == i) {
						Drawable drawable = getResources().getDrawable(R.drawable.dt_index_line);
						drawable.setBounds(0, 0, 70, 5);
						((TextView) view).setCompoundDrawables(null, null, null, drawable);
						((TextView) view).setCompoundDrawablePadding(20);
					} else {
						((TextView) view).setCompoundDrawables(null, null, null,null);
					}
				}
			}
		}
	}
}
