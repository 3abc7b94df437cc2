package com.evnedor.android.library.news.ui.home;

import android.view.View;

import com.evnedor.android.library.news.custom.ScrollTopHelper;
import com.lnr.android.base.framework.ui.base.fragment.EmptyStatusFragment;

/**
 * Base of the news home's first page: a status-layout page whose scrolling view is handed to
 * ScrollTopHelper (registerScrollTop), so that the home tab can offer "back to top" while this
 * page is the one followed.
 */
public abstract class NewsFirstFragment extends EmptyStatusFragment {

    protected void registerScrollTop(View scrollView) {
        ScrollTopHelper.HELPER.attach(this, scrollView);
    }

    @Override
    public void onDestroyView() {
        ScrollTopHelper.HELPER.detach(this);
        super.onDestroyView();
    }
}
