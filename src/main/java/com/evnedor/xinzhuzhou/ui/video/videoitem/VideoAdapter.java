/*
 * Binds each VideoModel to one grid cell of item_video_layout. The cell shows the video name and
 * user name as text, a center-cropped rounded cover and a circular avatar loaded through
 * GlideHelper. The like button's taps are forwarded to the fragment as child clicks. Every
 * viewType gets the same converter.
 */
package com.evnedor.xinzhuzhou.ui.video.videoitem;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class VideoAdapter extends BaseAdapter<VideoModel> {

    @Override
    protected ItemConverter<VideoModel> createItemConverter(int viewType) {
        return new ItemConverter<VideoModel>() {
            @Override
            public void convert(BaseViewHolder helper, int position, VideoModel item) {
                helper.setText(R.id.tv_gongjijin,item.getVideoName())
                      .setText(R.id.tv_username,item.getUserName())
                      .addOnClickListener(R.id.iv_collect);
                GlideHelper.loadCenterCropCircle(helper.getView(R.id.img2),item.getImgUrl(),4);
                GlideHelper.loadCircle(helper.getView(R.id.civ_user),item.getUserIcon());
                // Once isZan is true the like button is disabled, so a liked cell cannot send
                // another like after it is rebound.
                helper.getView(R.id.iv_collect).setEnabled(!item.isZan());
            }

            @Override
            public int layoutId() {
                return R.layout.item_video_layout;
            }
        };
    }
}
