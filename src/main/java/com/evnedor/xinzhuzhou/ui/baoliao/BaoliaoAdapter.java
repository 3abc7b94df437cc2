/*
 * Renders items for the list screen. It supplies one item layout and a converter that first lets
 * DefaultBaoliaoItem bind the shared fields. The converter then overwrites the content, the counts
 * and the like state, and registers child clicks for the share, comment and like areas.
 */
package com.evnedor.xinzhuzhou.ui.baoliao;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.list.BaoliaoListAdapter;
import com.evnedor.android.library.baoliao.ui.list.DefaultBaoliaoItem;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.NumberUtil;

public class BaoliaoAdapter extends BaoliaoListAdapter {

    @Override
    protected ItemConverter<BaoliaoModel> createItemConverter(int type) {
        // The type argument is ignored, so every view type is rendered with the same converter and
        // layout.
        return new Converter();
    }

    private static class Converter extends DefaultBaoliaoItem {

        public Converter() {
            super(false);
        }

        @Override
        public int layoutId() {
            return R.layout.item_baoliao;
        }

        @Override
        public void convert(BaseViewHolder helper, int position, BaoliaoModel item) {
            // The full picture URL is copied into the small and mid fields before super.convert,
            // so the parent binds the full image wherever it reads those fields. This changes the
            // model object itself, not just this view.
            item.setPicSmallUrl(item.getPicUrl());
            item.setPicMidUrl(item.getPicUrl());
            super.convert(helper, position, item);

            // Content is parsed as HTML. When it is null or empty, the text set by super.convert
            // stays.
            if (!TextUtils.isEmpty(item.getRevelationContent()))
                helper.setText(R.id.item_content, Html.fromHtml(item.getRevelationContent()));
            // Prefixing with an empty string turns the int into text. Without it, setText would
            // pick the int overload and treat the count as a string resource id.
            helper.setText(R.id.item_comment_count, "" + NumberUtil.parseInt(item.getCommentCount()));
            helper.setText(R.id.item_zan_count, item.getGoodPoint());
            // Only the exact string "1" counts as liked, and null or any other value means not
            // liked. The flag selects the icon state and turns the count red (#e84a47) instead of
            // grey (#797979).
            boolean isDz = "1".equals(item.getIsExsitPoint());
            helper.getView(R.id.item_zan_icon).setSelected(isDz);
            helper.setTextColor(R.id.item_zan_count, isDz ? Color.parseColor("#e84a47") : Color.parseColor("#797979"));
            // Taps on these children are routed to the adapter's child-click listener instead of
            // the item click.
            helper.addOnClickListener(R.id.item_layout_share)
                    .addOnClickListener(R.id.item_layout_comment)
                    .addOnClickListener(R.id.item_layout_zan);
        }
    }
}
