/*
 * Extends the library channel list's item click. The base click handling runs first. Then, for
 * channels with live type "4" or "5", a ScoreModel with a fixed code is posted on the default
 * RxBus.
 */
package com.evnedor.xinzhuzhou.ui.live;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.live.list.channel.LiveChannelListFragment;
import com.lnr.android.base.framework.rx.RxBus;

@Route(path = "/app/video/live/list/channel")
public class LiveChannelListNewFragment extends LiveChannelListFragment {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        LiveChannelModel item = (LiveChannelModel) adapter.getItem(position);
        // Any other live type posts nothing.
        if (item.getLiveType().equals("4") || item.getLiveType().equals("5")) {
            RxBus.getDefault().post(new ScoreModel("10011"));
        }
    }
}
