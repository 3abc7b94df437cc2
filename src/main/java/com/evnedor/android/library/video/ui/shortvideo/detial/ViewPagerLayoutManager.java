/*
 * Drives pager callbacks from RecyclerView events. Attaching to a window hooks a snap helper and a
 * child attach listener, and each scroll records its direction in mDrift. The attach listener
 * reports the first page and pages leaving, and a scroll coming to rest reports the page it
 * snapped to.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager that turns a RecyclerView of full-size items into a pager: a PagerSnapHelper
 * settles every fling on one page, and an OnViewPagerListener hears when the first page is laid
 * out, when the list comes to rest on a page and when a page leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Set when the first page is reported, so onInitComplete fires at most once per manager, even
     * across re-attaches.
     */
    private boolean mInitReported;
    /**
     * Last scroll distance: positive when moving on to later pages.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // The first child attached while it is the only one counts as the first page;
                    // with no listener nothing is recorded, so a listener set later can still hear
                    // it.
                    if (mOnViewPagerListener != null && !mInitReported && getChildCount() == 1) {
                        mInitReported = true;
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (mOnViewPagerListener != null) {
                        // Direction comes from the last scroll: positive or zero drift reports
                        // isNext true, so a page detached before any scroll also reads as isNext.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        // Not reversed, so positive scroll distances move toward higher positions.
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // PagerSnapHelper will not attach to a RecyclerView that already has a fling listener, so
        // any existing one, including this helper from an earlier attach, is left in place.
        if (view.getOnFlingListener() == null) {
            mPagerSnapHelper.attachToRecyclerView(view);
        }
        // Added on each attach and removed on each detach, so it is registered only once at a
        // time.
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a scroll that has come to rest, with a listener set, can report a page.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View snapView = mPagerSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // Reported only when a single page is laid out, that is once the snap fills the screen;
        // with 5 items resting on position 4, isNext is true.
        if (getChildCount() == 1) {
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before scrolling so a page detached during this scroll sees its direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
