/*
 * Binds every comment row through one item converter, so all rows share a single layout whatever
 * the view type. Missing fields fall back to defaults: a built-in avatar, the nickname "网友", and
 * empty text for time and content. The thumbs-up area is registered for child clicks, which the
 * details activity handles.
 */
package com.evnedor.android.library.baoliao.ui.details;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.NumberUtil;

/**
 * A report's comments: author, time, text and thumbs-up count (the icon selected when the user
 * gave one); the thumbs-up button goes to the adapter's child clicks.
 */
public class BaoliaoCommentAdapter extends BaseAdapter<BaoliaoCommentModel> {

    @Override
    protected ItemConverter<BaoliaoCommentModel> createItemConverter(int viewType) {
        return new ItemConverter<BaoliaoCommentModel>() {
            @Override
            public int layoutId() {
                return R.layout.baoliao_item_comment;
            }

            @Override
            public void convert(BaseViewHolder helper, int position, BaoliaoCommentModel item) {
                ImageView icon = helper.getView(R.id.item_icon);
                // A null or empty icon URL shows the built-in default avatar instead of asking
                // Glide to load nothing.
                if (TextUtils.isEmpty(item.getUserIcon())) {
                    icon.setImageResource(R.drawable.icon_default_user);
                } else {
                    GlideHelper.loadCircle(icon, item.getUserIcon());
                }
                helper.setText(R.id.item_name, TextUtils.isEmpty(item.getUserNickName()) ? "网友" : item.getUserNickName());
                helper.setText(R.id.item_time, item.getCreateTime() == null ? "" : item.getCreateTime());
                helper.setText(R.id.item_content, item.getCommentContent() == null ? "" : item.getCommentContent());
                // Shown through NumberUtil.parseInt, the same parse the details screen uses when
                // it adds 1 after a thumbs-up, so the row and the update agree on the number.
                helper.setText(R.id.item_ding_count, String.valueOf(NumberUtil.parseInt(item.getGoodPoint())));
                // Only the exact string "1" selects the icon; null or any other value leaves it
                // unselected.
                helper.getView(R.id.item_ding_icon).setSelected("1".equals(item.getIsDing()));
                // The whole thumbs-up area is clickable. The details activity's onItemChildClick
                // checks for this same view id.
                helper.addOnClickListener(R.id.item_layout_ding);
            }
        };
    }
}
