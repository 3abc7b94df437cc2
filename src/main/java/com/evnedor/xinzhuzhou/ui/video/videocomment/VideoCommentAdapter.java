/*
 * Supplies the same ItemConverter for every view type, so all rows use item_video_comment. convert
 * fills the nickname, time and content text views from the NewsCommentModel, then the picture. An
 * empty or null icon URL gets the default user drawable; otherwise GlideHelper loads the URL as a
 * round image.
 */
package com.evnedor.xinzhuzhou.ui.video.videocomment;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * Rows of a short video's comment list: the writer's round picture, nickname and time, then the
 * comment's text.
 */
public class VideoCommentAdapter extends BaseAdapter<NewsCommentModel> {

    @Override
    protected ItemConverter<NewsCommentModel> createItemConverter(int viewType) {
        // viewType is ignored; each call returns a new converter with the same layout.
        return new ItemConverter<NewsCommentModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_video_comment;
            }

            @Override
            public void convert(BaseViewHolder helper, int position, NewsCommentModel item) {
                // A writer without a nickname (or an unknown one) shows as 匿名用户.
                helper.setText(R.id.item_name, TextUtils.isEmpty(item.getUserNickName()) ? "匿名用户" : item.getUserNickName())
                        .setText(R.id.item_time, item.getCreateTime())
                        .setText(R.id.item_content, item.getCommentContent());
                // The default is set explicitly because rows are reused; without it a recycled
                // view could keep a picture from an earlier comment.
                if (TextUtils.isEmpty(item.getUserIcon())) {
                    helper.setImageResource(R.id.item_icon, R.drawable.icon_default_user);
                } else {
                    GlideHelper.loadCircle(helper.getView(R.id.item_icon), item.getUserIcon());
                }
            }
        };
    }
}
