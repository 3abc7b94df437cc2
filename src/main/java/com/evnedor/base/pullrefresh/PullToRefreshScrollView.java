package com.evnedor.base.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The other version's pull-to-refresh scroll view; the chat's layout has none (its list pulls in a
 * SmartRefreshLayout).
 */
public class PullToRefreshScrollView extends ScrollView {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
