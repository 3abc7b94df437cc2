/*
 * Binds one news row to the video layout: title and info through NewsItemConvertor's shared
 * binders, then the item's first picture into item_image.
 */
package com.evnedor.android.library.news.ui.list.adapter.convertor;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * News row of style 6 (while NewsItemConvertor.OPEN_6): the title over the video's picture with a
 * play mark.
 */
public class VideoNewsItemConverter implements ItemConverter<NewsListModel> {
    @Override
    public int layoutId() {
        return R.layout.news_item_video;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, NewsListModel item) {
        NewsItemConvertor.bindTitle(helper, item);
        NewsItemConvertor.bindInfo(helper, item);
        String[] pictures = NewsItemConvertor.pictures(item);
        // When the item has no pictures, null is passed instead of reading pictures[0], which
        // would throw ArrayIndexOutOfBoundsException on an empty array.
        NewsItemConvertor.loadImage(helper.getView(R.id.item_image), pictures.length == 0 ? null : pictures[0]);
    }
}
