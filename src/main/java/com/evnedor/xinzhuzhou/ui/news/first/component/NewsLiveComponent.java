/*
 * Builds a vertical home-page section titled 直播. It shows live channels in a two-column grid, with
 * a banner and an ll_hyh row that is made visible. The "more" button opens
 * XZZNavigation.LoadMoreActivity with type "9". A tap on a channel opens it through
 * VideoNavigation.live. A tap on ll_hyh reports the current item count and "9" to the
 * HyhClickInterface, if one has been set. setBanner also shows a separator line when there are
 * banners.
 */
package com.evnedor.xinzhuzhou.ui.news.first.component;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.Utils;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.youth.banner.Banner;

import java.util.List;

public class NewsLiveComponent extends LinearLayout {
    private Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private Banner mBanner;
    /**
     * Null until setHyhClickInterface is called. Clicks before then do nothing.
     */
    private HyhClickInterface mHyhClickInterface;

    public NewsLiveComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_news_first_component2, this);
        ViewListen.setClick(findViewById(R.id.btn_more),
                new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The section title and the type code "9" are passed as the load-more arguments.
                XZZNavigation.LoadMoreActivity("直播", "9");
            }
        });
        mAdapter = new Adapter();
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is folded into the data by modulo before lookup. For example,
                // position 7 with 6 items reads item 1.
                LiveChannelModel item = mAdapter.getItem(position % mAdapter.getData().size());
                if (item == null) {
                    return;
                }
                VideoNavigation.live(item);
            }
        });
        ((TextView) findViewById(R.id.text_title)).setText("直播");
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(R.drawable.icon_news_first_zhibo);
        mBanner = findViewById(R.id.banner);
        // ll_hyh is made visible during init, which is what lets setBanner's visibility check
        // pass.
        findViewById(R.id.ll_hyh).setVisibility(VISIBLE);
        findViewById(R.id.ll_hyh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set at any point after
                // construction.
                if (mHyhClickInterface == null) {
                    return;
                }
                // Sends the adapter's current item count as a string, together with the type "9".
                // For example, 6 channels send "6".
                mHyhClickInterface.onHyhClick(mAdapter.getData().size() + "", "9");
            }
        });
    }

    /**
     * Replaces the grid data. The count sent by ll_hyh clicks follows this list.
     */
    public void setNewData(List<LiveChannelModel> data) {
        mAdapter.setNewData(data);

    }

    public void setBanner(List<ADModel> data) {
        // The separator is shown only when there is at least one banner and ll_hyh is visible.
        // Nothing in this file hides it again.
        if (data != null && data.size() > 0 && findViewById(R.id.ll_hyh).getVisibility() == VISIBLE) {
            findViewById(R.id.line_banner).setVisibility(VISIBLE);
        }
        // The banner is styled on every call, including when data is empty or null.
        Utils.setBannerStyle(mBanner, data);
    }

    private static class Adapter extends BaseAdapter<LiveChannelModel> {
        @Override
        protected ItemConverter<LiveChannelModel> createItemConverter(int viewType) {
            return new ItemConverter<LiveChannelModel>() {
                @Override
                public void convert(BaseViewHolder holder, int position, LiveChannelModel item) {
                    // The title shows the read count followed by 人参与. For example, a count of 120
                    // shows "120人参与". The content line shows the channel name.
                    holder.setText(R.id.item_title, item.getReadNo() + "人参与")
                            .setText(R.id.item_content, item.getLiveChannelName());
                    GlideHelper.loadCenterCropCircle(holder.getView(R.id.item_image), item.getLiveImageUrl(), 5);
                }

                @Override
                public int layoutId() {
                    return R.layout.item_news_live_news;
                }
            };
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns ll_hyh clicks off.
     */
    public void setHyhClickInterface(HyhClickInterface hyhClickInterface) {
        mHyhClickInterface = hyhClickInterface;
    }
}
