/*
 * Binds a LiveChannelModel to the item_live_list row. The channel logo is loaded as a circle into
 * item_image and the channel name goes into item_title. HomeActivitiesFragment registers it for
 * list type "1".
 */
package com.evnedor.xinzhuzhou.ui.live;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class ItemConverter_1 implements ItemConverter<LiveChannelModel> {
    @Override
    public int layoutId() {
        return R.layout.item_live_list;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, LiveChannelModel item) {
        // GlideHelper.loadCircle crops the logo to a circle.
        GlideHelper.loadCircle(helper.getView(R.id.item_image), item.getLiveChannleLogo());
        helper.setText(R.id.item_title, item.getLiveChannelName());
    }
}
