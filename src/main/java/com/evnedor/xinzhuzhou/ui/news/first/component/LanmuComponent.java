/*
 * Builds a vertical home-page section titled 节目. It shows HomeVodModel entries in a two-column
 * grid, with a banner in the same layout. A tap opens that program's list through VideoNavigation.
 * setNewsData replaces the grid data, and setBanner styles the banner through
 * Utils.setBannerStyle.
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
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.Utils;
import com.evnedor.xinzhuzhou.models.HomeVodModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.youth.banner.Banner;

import java.util.List;

public class LanmuComponent extends LinearLayout {
    private Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private Banner mBanner;

    public LanmuComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_news_first_component2, this);
        mAdapter = new Adapter();
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Two columns, so four entries fill two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is reduced modulo the data size before lookup. For example,
                // position 5 with 4 items reads item 1. With 4 items, positions 0 to 3 map to
                // themselves.
                HomeVodModel item = mAdapter.getItem(position % mAdapter.getData().size());
                if (item == null) {
                    return;
                }
                // Passes the program's ID and name. The third argument is left null.
                VideoNavigation.vodListChild(item.getID(), item.getVodName(), null);
            }
        });
        ((TextView) findViewById(R.id.text_title)).setText("节目");
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(R.drawable.icon_news_first_jiemu);
        // The "more" button is hidden for this section.
        findViewById(R.id.btn_more).setVisibility(View.GONE);
        // Kept so setBanner can style this banner later. It stays empty until setBanner is called.
        mBanner = findViewById(R.id.banner);
    }

    public void setNewsData(List<HomeVodModel> data) {
        mAdapter.setNewData(data);
    }

    public void setBanner(List<ADModel> data) {
        Utils.setBannerStyle(mBanner, data);
    }

    /**
     * Each row binds the program name and its logo image. The logo is loaded through
     * GlideHelper.loadCenterCropCircle with 5 as the last argument.
     */
    private static class Adapter extends BaseAdapter<HomeVodModel> {
        @Override
        protected ItemConverter<HomeVodModel> createItemConverter(int viewType) {
            return new ItemConverter<HomeVodModel>() {
                @Override
                public void convert(BaseViewHolder holder, int position, HomeVodModel item) {
                    holder.setText(R.id.item_title, item.getVodName());
                    GlideHelper.loadCenterCropCircle(holder.getView(R.id.item_image), item.getVodLogo(), 5);
                }

                @Override
                public int layoutId() {
                    return R.layout.item_index_vedio;
                }
            };
        }
    }
}
