package com.evnedor.android.library.video.ui.live.list.channel.adapter.converter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * Live channel row with a large picture: the channel's image, its name and how many take part
 * (ReadNo) on video_item_live_channel.
 */
public class ItemConverter_2 implements ItemConverter<LiveChannelModel> {
    @Override
    public int layoutId() {
        return R.layout.video_item_live_channel;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, LiveChannelModel item) {
        GlideHelper.loadCenterCropCircle(helper.getView(R.id.item_image), item.getLiveImageUrl(), 5);
        helper.setText(R.id.item_title, item.getLiveChannelName())
                .setText(R.id.item_count, item.getReadNo() + "人参与");
    }
}
