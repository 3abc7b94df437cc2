package com.evnedor.xinzhuzhou;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.list.adapter.convertor.NewsItemConvertor;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's news row of style 3 (three pictures; ApplicationImpl registers it with
 * NewsItemConvertor in place of the module's): the title (grey once read), the first three of the
 * comma-separated SmallPicUrl pictures side by side, then the source, the read count and the time
 * as NewsItemConvertor's switches ask. Unlike the module's rows it shows no kind tag.
 */
public class NewsItemConverter_3 implements ItemConverter<NewsListModel> {
    private static final int[] IMAGE_IDS = {R.id.item_image_0, R.id.item_image_1, R.id.item_image_2};

    @Override
    public int layoutId() {
        return R.layout.item_news_converter_3;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, NewsListModel item) {
        TextView title = helper.getView(R.id.item_title);
        title.setText(item.getTitle());
        title.setTextColor(ContextCompat.getColor(title.getContext(),
                item.isRead() ? R.color.textcolor_Body3 : R.color.textcolor_Body1));

        List<String> pictures = pictures(item.getSmallPicUrl());
        for (int i = 0; i < IMAGE_IDS.length; i++) {
            ImageView image = helper.getView(IMAGE_IDS[i]);
            // A missing picture leaves its place empty, so the others keep their size.
            if (i < pictures.size()) {
                helper.setVisible(IMAGE_IDS[i], true);
                loadImage(image, pictures.get(i));
            } else {
                image.setImageDrawable(null);
                helper.setVisible(IMAGE_IDS[i], false);
            }
        }

        boolean showSource = NewsItemConvertor.userResourcePdForm && !TextUtils.isEmpty(item.getResourcePdForm());
        helper.setGone(R.id.item_source, showSource);
        helper.setText(R.id.item_source, showSource ? item.getResourcePdForm() : null);
        helper.setGone(R.id.item_read_count, NewsItemConvertor.showReadCount_Number);
        helper.setText(R.id.item_read_count, NewsItemConvertor.showReadCount_Number
                ? String.valueOf(NewsItemConvertor.readCount(item)) : null);
        helper.setText(R.id.item_time, item.getCreateTime());
    }

    /**
     * Cropped to fill with ROUND_IMAGE corners when showCenterCropConner, else stretched into the
     * frame (rounded when ROUND_IMAGE is set), as the module's rows draw pictures.
     */
    private static void loadImage(ImageView image, String url) {
        if (NewsItemConvertor.showCenterCropConner) {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideHelper.loadCenterCropCircle(image, url, NewsItemConvertor.ROUND_IMAGE);
        } else {
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            if (NewsItemConvertor.ROUND_IMAGE > 0) {
                GlideHelper.loadRound(image, url, NewsItemConvertor.ROUND_IMAGE);
            } else {
                GlideHelper.load(image, url);
            }
        }
    }

    /**
     * The non-empty urls of a comma-separated list.
     */
    private static List<String> pictures(String urls) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(urls)) {
            for (String url : urls.split(",")) {
                if (!TextUtils.isEmpty(url.trim())) {
                    list.add(url.trim());
                }
            }
        }
        return list;
    }
}
