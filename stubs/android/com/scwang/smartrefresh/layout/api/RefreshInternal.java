package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout's common header/footer contract (the real library is not served
 * by any registry here). Only getView() must be written; the layout calls the other hooks with
 * nothing required of them.
 */
public interface RefreshInternal {
    /**
     * The view the layout adds and shows while refreshing or loading.
     */
    View getView();

    /**
     * Colours set on the layout through setPrimaryColorsId, background first.
     */
    default void setPrimaryColors(int... colors) {
    }

    /**
     * Refreshing (header) or loading (footer) has started; height is the view's height.
     */
    default void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    /**
     * Refreshing or loading has ended. Returns how many ms the view stays shown before it hides.
     */
    default int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }
}
