package com.evnedor.android.library.news.custom;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Follows the scroll position of one page of the news home so that the home tab can offer "back
 * to top". Pages hand their scrolling view in with attach(page, view); the news home names the
 * followed page and whether it is showing with capture(page, showing). Once the followed page,
 * showing, is scrolled down more than its own height, isCanScrollTop() turns true and every
 * registered ScrollTopTabCallback hears capture(true); back near the top (or after
 * scrollToTop()) they hear capture(false).
 */
public class ScrollTopHelper {
    public static final ScrollTopHelper HELPER = new ScrollTopHelper();

    /**
     * Told each time whether a scroll to the top is on offer.
     */
    public interface ScrollTopTabCallback {
        void capture(boolean scrollToTop);
    }

    private final List<ScrollTopTabCallback> mCallbacks = new ArrayList<>();
    private final Map<Object, View> mViews = new WeakHashMap<>();
    private Object mCapturePage;
    private boolean mShowing;
    private boolean mCanScrollTop;

    private ScrollTopHelper() {
    }

    public void register(ScrollTopTabCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unRegister(ScrollTopTabCallback callback) {
        mCallbacks.remove(callback);
    }

    public boolean isCanScrollTop() {
        return mCanScrollTop;
    }

    /**
     * Scrolls the followed page back to its top.
     */
    public void scrollToTop() {
        View view = currentView();
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).stopScroll();
            ((RecyclerView) view).scrollToPosition(0);
        } else if (view != null) {
            view.scrollTo(0, 0);
        }
        setCanScrollTop(false);
    }

    /**
     * A page's scrolling view (a NestedScrollView, a RecyclerView or any view that scrolls
     * itself); only the followed page's counts.
     */
    public void attach(final Object page, View view) {
        mViews.put(page, view);
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    update(page);
                }
            });
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    update(page);
                }
            });
        } else {
            view.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    update(page);
                }
            });
        }
        update(page);
    }

    /**
     * The page's view is gone.
     */
    public void detach(Object page) {
        mViews.remove(page);
        update(page);
    }

    /**
     * Names the page to follow (null for none) and whether it is the one showing.
     */
    public void capture(Object page, boolean showing) {
        mCapturePage = page;
        mShowing = showing;
        update(page);
    }

    private View currentView() {
        return mCapturePage == null ? null : mViews.get(mCapturePage);
    }

    private void update(Object page) {
        if (page != mCapturePage) {
            return;
        }
        View view = currentView();
        setCanScrollTop(mShowing && view != null && offset(view) > view.getHeight());
    }

    private static int offset(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).computeVerticalScrollOffset();
        }
        return view.getScrollY();
    }

    private void setCanScrollTop(boolean canScrollTop) {
        if (mCanScrollTop == canScrollTop) {
            return;
        }
        mCanScrollTop = canScrollTop;
        for (ScrollTopTabCallback callback : new ArrayList<>(mCallbacks)) {
            callback.capture(canScrollTop);
        }
    }
}
