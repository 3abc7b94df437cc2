package com.evnedor.android.library.news.ui.list.adapter.convertor;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * News row of style 1, and of every style without a converter: title and info line, with the
 * item's first picture on the right when it has one.
 */
public class DefaultNewsItemConverter implements ItemConverter<NewsListModel> {
    @Override
    public int layoutId() {
        return R.layout.news_item_default;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, NewsListModel item) {
        NewsItemConvertor.bindTitle(helper, item);
        NewsItemConvertor.bindInfo(helper, item);
        ImageView image = helper.getView(R.id.item_image);
        String[] pictures = NewsItemConvertor.pictures(item);
        if (pictures.length == 0) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            NewsItemConvertor.loadImage(image, pictures[0]);
        }
    }
}
