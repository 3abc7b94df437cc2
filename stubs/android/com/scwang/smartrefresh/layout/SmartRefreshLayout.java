package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (the real library is not served by any registry here). A
 * ViewGroup around one content view. Each layout takes its header and footer from the static
 * default creators (or from a RefreshHeader / RefreshFooter child in XML) and shows the header above
 * the content while refreshing, the footer below it while loading more.
 * <p>
 * Refresh starts on autoRefresh(), or when the user pulls down while the content is at its top.
 * Load more starts when, after the user dragged the content up, it can no longer scroll down (or on
 * autoLoadmore()). Both end on finishRefresh / finishLoadMore. There is no drag animation,
 * over-scroll or nested-scroll handling.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    /**
     * Layouts built after this call create their header with creator.
     */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    /**
     * Layouts built after this call create their footer with creator.
     */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private int mState = STATE_NONE;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;
    private int[] mPrimaryColors;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /**
     * Set once setEnableLoadMore is called; until then a load-more listener turns load more on.
     */
    private boolean mManualLoadMore = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnLoadmoreListener mLoadmoreListener;
    private ScrollBoundaryDecider mScrollBoundaryDecider;

    private final int mTouchSlop;
    private final int mPullDistance;
    private final int mDefaultHeaderHeight;
    private final int mDefaultFooterHeight;
    private int mHeaderHeight;
    private int mFooterHeight;

    private float mTouchY;
    /**
     * The user dragged the content up since the last load more; a scroll that ends at the bottom
     * then starts one.
     */
    private boolean mDraggedUp;
    private boolean mPulledDown;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (mDraggedUp) {
                        tryLoadMore();
                    }
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (60 * density);
        mDefaultHeaderHeight = (int) (100 * density);
        mDefaultFooterHeight = (int) (60 * density);
        if (sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(context, this));
        }
        if (sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(context, this));
        }
    }

    private void setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        if (header != null) {
            View view = header.getView();
            if (view.getParent() == null) {
                addView(view);
            }
            view.setVisibility(mState == STATE_REFRESHING ? VISIBLE : GONE);
            if (mPrimaryColors != null) {
                header.setPrimaryColors(mPrimaryColors);
            }
        }
    }

    private void setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        if (footer != null) {
            View view = footer.getView();
            if (view.getParent() == null) {
                addView(view);
            }
            view.setVisibility(mState == STATE_LOADING ? VISIBLE : GONE);
            if (mPrimaryColors != null) {
                footer.setPrimaryColors(mPrimaryColors);
            }
            footer.setNoMoreData(false);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A header or footer declared in XML replaces the default one; the other child is the
        // content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (mRefreshHeader != child) {
                    setRefreshHeader((RefreshHeader) child);
                    i = -1;
                }
            } else if (child instanceof RefreshFooter) {
                if (mRefreshFooter != child) {
                    setRefreshFooter((RefreshFooter) child);
                    i = -1;
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeaderOrFooter(child)) {
                mContent = child;
                break;
            }
        }
    }

    private boolean isHeaderOrFooter(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && !isHeaderOrFooter(child) && !(child instanceof RefreshHeader)
                && !(child instanceof RefreshFooter)) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        }
    }

    // ------------------------------------------------------------------ measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            LayoutParams lp = mContent.getLayoutParams();
            mContent.measure(
                    getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            contentWidth = mContent.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            contentHeight = mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        int width = resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        if (mRefreshHeader != null) {
            mHeaderHeight = measureExtra(mRefreshHeader.getView(), innerWidth, mDefaultHeaderHeight);
        }
        if (mRefreshFooter != null) {
            mFooterHeight = measureExtra(mRefreshFooter.getView(), innerWidth, mDefaultFooterHeight);
        }
    }

    /**
     * Measures a header or footer at the given width: its own fixed height if it has one, else its
     * wrapped height, else the default.
     */
    private int measureExtra(View view, int width, int defaultHeight) {
        LayoutParams lp = view.getLayoutParams();
        int height;
        if (lp != null && lp.height > 0) {
            height = lp.height;
        } else {
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : defaultHeight;
        }
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        // The content moves down by the header while refreshing and up by the footer while
        // loading; header and footer sit just outside it.
        int offset = 0;
        if (mState == STATE_REFRESHING && mRefreshHeader != null) {
            offset = mHeaderHeight;
        } else if (mState == STATE_LOADING && mRefreshFooter != null) {
            offset = -mFooterHeight;
        }
        int contentBottom = bottom;
        if (mContent != null) {
            contentBottom = top + offset + mContent.getMeasuredHeight();
            mContent.layout(left, top + offset, left + mContent.getMeasuredWidth(), contentBottom);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().layout(left, top + offset - mHeaderHeight, right, top + offset);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().layout(left, contentBottom, right, contentBottom + mFooterHeight);
        }
    }

    // ------------------------------------------------------------------ gestures

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDraggedUp = false;
                mPulledDown = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mTouchY;
                if (dy < -mTouchSlop) {
                    mDraggedUp = true;
                    tryLoadMore();
                } else if (dy > mPullDistance) {
                    mPulledDown = canRefreshNow();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (mPulledDown && canRefreshNow()) {
                    startRefresh();
                } else if (mDraggedUp) {
                    tryLoadMore();
                }
                mPulledDown = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPulledDown = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canRefreshNow() {
        if (!mEnableRefresh || mState != STATE_NONE || mContent == null) {
            return false;
        }
        if (mScrollBoundaryDecider != null) {
            return mScrollBoundaryDecider.canRefresh(mContent);
        }
        return !scrollTarget().canScrollVertically(-1);
    }

    private void tryLoadMore() {
        if (!mEnableLoadMore || mState != STATE_NONE || mContent == null) {
            return;
        }
        boolean atBottom = mScrollBoundaryDecider != null
                ? mScrollBoundaryDecider.canLoadMore(mContent)
                : !scrollTarget().canScrollVertically(1);
        if (atBottom) {
            mDraggedUp = false;
            startLoadMore();
        }
    }

    /**
     * The view whose scroll position decides top and bottom: the first view, from the content
     * down, that can scroll vertically; the content itself if none can.
     */
    private View scrollTarget() {
        View found = findScrollable(mContent);
        return found != null ? found : mContent;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ states

    private void startRefresh() {
        mState = STATE_REFRESHING;
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setVisibility(VISIBLE);
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight);
        }
        requestLayout();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setVisibility(VISIBLE);
            mRefreshFooter.onStartAnimator(this, mFooterHeight, mFooterHeight);
        }
        requestLayout();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    /**
     * Ends state (if the layout is still in it) after delayed ms, then hides its view once the view's
     * own onFinish delay has passed.
     */
    private void finish(final int state, int delayed) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (mState != state) {
                    return;
                }
                final View view;
                int hideDelay = 0;
                if (state == STATE_REFRESHING && mRefreshHeader != null) {
                    view = mRefreshHeader.getView();
                    hideDelay = mRefreshHeader.onFinish(SmartRefreshLayout.this, true);
                } else if (state == STATE_LOADING && mRefreshFooter != null) {
                    view = mRefreshFooter.getView();
                    hideDelay = mRefreshFooter.onFinish(SmartRefreshLayout.this, true);
                } else {
                    view = null;
                }
                Runnable hide = new Runnable() {
                    @Override
                    public void run() {
                        if (mState != state) {
                            return;
                        }
                        mState = STATE_NONE;
                        if (view != null) {
                            view.setVisibility(GONE);
                        }
                        requestLayout();
                    }
                };
                if (hideDelay > 0) {
                    postDelayed(hide, hideDelay);
                } else {
                    hide.run();
                }
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
    }

    // ------------------------------------------------------------------ RefreshLayout

    /**
     * Resolves the colour resources and hands them to the header and footer, now and when they are
     * set later (the default creators call this before their header exists).
     */
    @Override
    public RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Accepted and ignored: this stand-in has no over-scroll drag.
     */
    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mScrollBoundaryDecider = boundary;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * Also turns load more on, unless setEnableLoadMore was called.
     */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null || mLoadmoreListener != null;
        }
        return this;
    }

    /**
     * Also turns load more on, unless setEnableLoadMore was called.
     */
    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null || mLoadMoreListener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadmoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(STATE_REFRESHING, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(STATE_LOADING, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadMore(0);
    }

    /**
     * Starts refreshing and calls the refresh listener, unless refresh is off or the layout is
     * already refreshing or loading. Returns whether it started.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != STATE_NONE) {
            return false;
        }
        startRefresh();
        return true;
    }

    /**
     * Starts loading more and calls the load-more listeners, unless load more is off or the layout
     * is busy. Returns whether it started.
     */
    @Override
    public boolean autoLoadmore() {
        if (!mEnableLoadMore || mState != STATE_NONE) {
            return false;
        }
        startLoadMore();
        return true;
    }
}
