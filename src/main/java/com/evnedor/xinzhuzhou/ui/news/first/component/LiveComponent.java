/*
 * Builds a vertical home-page section titled 直播 that shows live channels in a horizontal, snapping
 * carousel. The "more" button posts two events on RxBus. A tap on a channel opens it with
 * VideoNavigation.liveMain. setNewsData loads the data, jumps straight to position 9999 and, 300
 * ms later, animates back to 9998, so the list starts far from index 0. Adapter positions are
 * mapped back into the data by modulo. Each item's image width is set to half of a screen-size
 * value, computed on the first bind and cached.
 */
package com.evnedor.xinzhuzhou.ui.news.first.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.event.UpdateLiveTabEvent;
import com.evnedor.xinzhuzhou.event.UpdateMainTabEvent;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BasePagerAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lnr.android.base.framework.uitl.DimenUtil;
import com.lnr.android.base.framework.uitl.date.DateUtil;

import java.util.List;

public class LiveComponent extends LinearLayout {
    private Adapter mAdapter;
    private RecyclerView mRecyclerView;

    public LiveComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_news_first_component, this);
        ViewListen.setClick(findViewById(R.id.btn_more),
                new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The main-tab event is posted before the live-tab event, and both carry 1.
                RxBus.getDefault().post(new UpdateMainTabEvent(1));
                RxBus.getDefault().post(new UpdateLiveTabEvent(1));
            }
        });
        mAdapter = new Adapter();
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        // LinearSnapHelper settles a fling with the item nearest the centre aligned to it. It is
        // attached before the layout manager is set.
        new LinearSnapHelper().attachToRecyclerView(mRecyclerView);
        // Horizontal and not reversed, so the carousel scrolls left and right.
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions can be far past the data, because setNewsData scrolls to 9999. The
                // modulo folds them back: with 4 channels, position 9999 reads 9999 % 4 = 3.
                LiveChannelModel item = mAdapter.getItem(position % mAdapter.getData().size());
                if (item == null) {
                    return;
                }
                VideoNavigation.liveMain(item);
            }
        });
        ((TextView) findViewById(R.id.text_title)).setText("直播");
        // Hides the ll_bt view from the shared layout for this section.
        findViewById(R.id.ll_bt).setVisibility(GONE);
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(R.drawable.icon_news_first_live);
    }

    public void setNewsData(List<LiveChannelModel> data) {
        mAdapter.setNewData(data);
        // Jumps instantly, with no animation.
        mRecyclerView.scrollToPosition(9999);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted with a 300 ms delay so the instant jump has been laid out before the
                // animated one-item step back begins.
                mRecyclerView.smoothScrollToPosition(9998);
            }
        }, 300);
    }

    private static class Adapter extends BasePagerAdapter<LiveChannelModel> {
        /**
         * Zero means not yet computed. It is filled on the first bind and reused by every later
         * bind of this adapter.
         */
        int width;

        @Override
        protected ItemConverter<LiveChannelModel> createItemConverter(int viewType) {
            return new ItemConverter<LiveChannelModel>() {
                @Override
                public void convert(BaseViewHolder holder, int position, LiveChannelModel item) {
                    if (width == 0) {
                        // Half of the first value from DimenUtil.getScreenSize. For example, a
                        // first value of 1080 gives 540.
                        width = DimenUtil.getScreenSize(holder.itemView.getContext())[0] / 2;
                    }
                    ImageView imageView = holder.getView(R.id.item_icon);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // Layout params are reassigned only when the width differs, so recycled views
                    // that already have the right width skip the extra layout request that
                    // setLayoutParams causes.
                    if (layoutParams.width != width) {
                        layoutParams.width = width;
                        imageView.setLayoutParams(layoutParams);
                    }
                    GlideHelper.loadCenterCropCircle(imageView, item.getLiveImageUrl(), 5);
                    // Picks the type badge from the live type string. Types "1" and "2" get fixed
                    // icons, type "3" depends on the end date, and any other value sets no icon
                    // here.
                    switch (item.getLiveType()) {
                        case "1":
                            holder.setImageResource(R.id.item_type, R.drawable.icon_live_pindao);
                            break;
                        case "2":
                            holder.setImageResource(R.id.item_type, R.drawable.icon_live_diantai);
                            break;
                        case "3":
                            // icon depends on whether the end date has passed: replay once it has
                            if (DateUtil.format(item.getLiveEndDate(), "yyyy/MM/dd") < System.currentTimeMillis()) {
                                holder.setImageResource(R.id.item_type, R.drawable.icon_live_huifang);
                            } else {
                                holder.setImageResource(R.id.item_type, R.drawable.icon_live_houdong);
                            }
                            break;
                    }
                    holder.setText(R.id.item_title, item.getLiveChannelName());
                }

                @Override
                public int layoutId() {
                    return R.layout.item_news_first_live;
                }
            };
        }
    }
}
