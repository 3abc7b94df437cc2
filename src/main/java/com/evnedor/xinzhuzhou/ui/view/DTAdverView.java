package com.evnedor.xinzhuzhou.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Vertical marquee of headlines (跑马灯): shows one row of its JDViewAdapter at a time and, every
 * few seconds, scrolls the next one up into place, round and round. Child 0 is always the row on
 * show (a click on it opens that headline); child 1 is the next row, waiting just below.
 */
public class DTAdverView extends FrameLayout {
    /**
     * How long a row stays, and how long the scroll to the next one takes, in ms.
     */
    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private JDViewAdapter mAdapter;
    private View mCurrentView;
    private View mNextView;
    /**
     * Adapter position of the row on show.
     */
    private int mPosition;
    private boolean mRunning;

    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            scrollToNext();
        }
    };

    public DTAdverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the rows with the adapter's, starting again from its first headline.
     */
    public void setAdapter(JDViewAdapter adapter) {
        stop();
        mAdapter = adapter;
        mPosition = 0;
        removeAllViews();
        mCurrentView = null;
        mNextView = null;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        mCurrentView = adapter.getView(this);
        adapter.setItem(mCurrentView, adapter.getItem(0));
        addView(mCurrentView);
        if (adapter.getCount() > 1) {
            mNextView = adapter.getView(this);
            adapter.setItem(mNextView, adapter.getItem(1));
            mNextView.setTranslationY(getHeight());
            addView(mNextView);
        }
    }

    /**
     * Starts scrolling; with fewer than two headlines the one row just stays.
     */
    public void start() {
        stop();
        if (mAdapter == null || mAdapter.getCount() < 2) {
            return;
        }
        mRunning = true;
        postDelayed(mScroll, INTERVAL);
    }

    /**
     * Stops scrolling, leaving the row on show in place.
     */
    public void stop() {
        mRunning = false;
        removeCallbacks(mScroll);
        if (mCurrentView != null) {
            mCurrentView.animate().cancel();
            mCurrentView.setTranslationY(0);
        }
        if (mNextView != null) {
            mNextView.animate().cancel();
            mNextView.setTranslationY(getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The waiting row is placed once the height is known; a scroll under way is cut short.
        if (mRunning) {
            start();
        } else if (mNextView != null) {
            mNextView.setTranslationY(h);
        }
    }

    private void scrollToNext() {
        if (!mRunning || mCurrentView == null || mNextView == null) {
            return;
        }
        mCurrentView.animate().translationY(-getHeight()).setDuration(ANIM_DURATION).start();
        mNextView.animate().translationY(0).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The row that scrolled out moves behind (child 1) and below, to wait with the
                // headline after the one now on show.
                View waiting = mCurrentView;
                mCurrentView = mNextView;
                mNextView = waiting;
                bringChildToFront(waiting);
                mPosition = (mPosition + 1) % mAdapter.getCount();
                waiting.setTranslationY(getHeight());
                mAdapter.setItem(waiting, mAdapter.getItem((mPosition + 1) % mAdapter.getCount()));
                if (mRunning) {
                    postDelayed(mScroll, INTERVAL);
                }
            }
        }).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            removeCallbacks(mScroll);
            postDelayed(mScroll, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScroll);
        super.onDetachedFromWindow();
    }
}
