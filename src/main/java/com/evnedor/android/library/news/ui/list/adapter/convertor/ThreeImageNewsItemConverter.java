/*
 * Binds one news row to the three-picture layout. Title and info go through NewsItemConvertor's
 * shared binders, then each picture slot either takes the picture at its own index or is cleared.
 */
package com.evnedor.android.library.news.ui.list.adapter.convertor;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * News row of style 3: the title over the item's first three pictures side by side (a missing
 * picture leaves its place empty).
 */
public class ThreeImageNewsItemConverter implements ItemConverter<NewsListModel> {
    /**
     * Slot ids in on-screen order. IMAGES[i] always shows pictures[i], so reordering this array
     * changes which picture lands in which slot.
     */
    private static final int[] IMAGES = {R.id.item_image1, R.id.item_image2, R.id.item_image3};

    @Override
    public int layoutId() {
        return R.layout.news_item_three_image;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, NewsListModel item) {
        NewsItemConvertor.bindTitle(helper, item);
        NewsItemConvertor.bindInfo(helper, item);
        String[] pictures = NewsItemConvertor.pictures(item);
        for (int i = 0; i < IMAGES.length; i++) {
            ImageView image = helper.getView(IMAGES[i]);
            // Example: with two pictures, slots 1 and 2 load them and slot 3 goes to the else
            // branch.
            if (i < pictures.length) {
                image.setVisibility(View.VISIBLE);
                NewsItemConvertor.loadImage(image, pictures[i]);
            } else {
                // Rows are recycled, so the drawable is cleared before hiding. Without this, a
                // reused view could keep an earlier item's picture. INVISIBLE still keeps the
                // slot's space.
                image.setImageDrawable(null);
                image.setVisibility(View.INVISIBLE);
            }
        }
    }
}
