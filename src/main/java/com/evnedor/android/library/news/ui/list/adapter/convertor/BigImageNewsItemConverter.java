/*
 * Binds a NewsListModel into the news_item_big_image layout, using NewsItemConvertor's shared
 * title, info and picture helpers.
 */
package com.evnedor.android.library.news.ui.list.adapter.convertor;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * News row of style 2: the title over the item's first picture drawn across the row.
 */
public class BigImageNewsItemConverter implements ItemConverter<NewsListModel> {
    @Override
    public int layoutId() {
        return R.layout.news_item_big_image;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, NewsListModel item) {
        NewsItemConvertor.bindTitle(helper, item);
        NewsItemConvertor.bindInfo(helper, item);
        String[] pictures = NewsItemConvertor.pictures(item);
        // An item without pictures passes a null url to loadImage instead of hiding the image
        // view. What then appears depends on GlideHelper.
        NewsItemConvertor.loadImage(helper.getView(R.id.item_image), pictures.length == 0 ? null : pictures[0]);
    }
}
