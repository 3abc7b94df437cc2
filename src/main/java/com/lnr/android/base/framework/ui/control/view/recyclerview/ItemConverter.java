package com.lnr.android.base.framework.ui.control.view.recyclerview;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One row type of a BaseAdapter: the layout its rows inflate and how an item fills a row.
 * position is the item's position in the adapter's data.
 */
public interface ItemConverter<T> {

    int layoutId();

    void convert(BaseViewHolder helper, int position, T item);
}
