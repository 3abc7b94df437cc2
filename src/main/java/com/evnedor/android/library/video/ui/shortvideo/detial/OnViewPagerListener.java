package com.evnedor.android.library.video.ui.shortvideo.detial;

/**
 * What a ViewPagerLayoutManager reports about its pages.
 */
public interface OnViewPagerListener {

    /**
     * The first page has been laid out (reported once).
     */
    void onInitComplete();

    /**
     * The page at position has left the screen; isNext: it went out upwards (the user moved on to
     * a later page).
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The list came to rest on the page at position; isNext: it is the last page.
     */
    void onPageSelected(int position, boolean isNext);
}
