package com.evnedor.android.library.news.ui.relevant;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evnedor.android.library.news.ui.list.NewsListFragment;

/**
 * The news related to a live channel (the "id" argument), as a news list (route
 * Routes.News.RELEVANT, a tab of the live screen).
 */
public class NewsRelevantFragment extends NewsListFragment {
    protected String id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    protected void refresh(int top) {
        mNewsListPresenter.relevant(id, top, 0);
    }

    @Override
    protected void loadMore(int top, int dtop) {
        mNewsListPresenter.relevant(id, top, dtop);
    }
}
