package com.evnedor.android.library.news.ui.list.adapter;

import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.list.adapter.convertor.NewsItemConvertor;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * Adapter of the news lists: each row is drawn by the NewsItemConvertor converter of its item's
 * style.
 */
public class NewsListAdapter extends BaseAdapter<NewsListModel> {

    @Override
    protected int getDefItemViewType(int position) {
        return NewsItemConvertor.getItemType(getItem(position));
    }

    @Override
    protected ItemConverter<NewsListModel> createItemConverter(int viewType) {
        return NewsItemConvertor.create(viewType);
    }
}
