/*
 * Vertical section view with a banner and a two-column grid of news cards, drawn by its own nested
 * Adapter. init inflates the layout, wires the header button to XZZNavigation.LoadMoreActivity
 * with the section label and "2", and keeps the banner reference for later. setNewData fills the
 * grid. setBanner hands ad models to Utils.setBannerStyle. An item tap posts a read-status event,
 * marks the model read, redraws that cell and opens the item through NewsNavigation.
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
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.Utils;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.event.UpdateStatusEvent;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.youth.banner.Banner;

import java.util.List;

public class NewsNewsComponent extends LinearLayout {
    private Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private Banner mBanner;

    public NewsNewsComponent(Context context) {
        super(context);
        init(context);
    }

    /**
     * Runs once from the constructor; the inflate call must come before the lookups, and the
     * banner lookup at the end is what setBanner depends on.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_news_first_component2, this);
        ViewListen.setClick(findViewById(R.id.btn_more), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                XZZNavigation.LoadMoreActivity("新闻", "2");
            }
        });
        mAdapter = new Adapter();
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Lays the grid out in two columns filled row by row, so five items give three rows and
        // the last row holds one card.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NewsListModel lModel = mAdapter.getItem(position);
                // Skips a null model returned for an out-of-range position, so no event is posted
                // and no navigation happens.
                if (lModel == null) {
                    return;
                }
                // Builds the key as ChID + "-" + ResourceGUID with status 1, then sets the read
                // flag before notifying so the redrawn cell reflects it.
                RxBus.getDefault().post(new UpdateStatusEvent(lModel.getChID() + "-" + lModel.getResourceGUID(), 1));
                lModel.setIsRead(true);
                baseQuickAdapter.notifyItemChanged(position);
                NewsNavigation.listItemNavigation(lModel);
            }
        });
        ((TextView) findViewById(R.id.text_title)).setText("新闻");
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(R.drawable.icon_news_first_news);
        mBanner = findViewById(R.id.banner);
    }

    public void setNewData(List<NewsListModel> lModel) {
        mAdapter.setNewData(lModel);
    }

    /**
     * Passes the list straight to Utils.setBannerStyle with the banner that init found; this class
     * does no filtering or null check of its own.
     */
    public void setBanner(List<ADModel> data) {
        Utils.setBannerStyle(mBanner, data);
    }
    
    
    /**
     * Single-view-type adapter that ignores viewType, so every cell is bound by the same converter
     * to item_news_news.
     */
    private static class Adapter extends BaseAdapter<NewsListModel> {

        @Override
        protected ItemConverter<NewsListModel> createItemConverter(int viewType) {
            return new ItemConverter<NewsListModel>() {

                @Override
                public int layoutId() {
                    return R.layout.item_news_news;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, NewsListModel item) {
                    // The title slot shows getResourcePdForm and the content slot shows the item's
                    // title; the small picture goes into item_image through GlideHelper.
                    holder
                            .setText(R.id.item_title, item.getResourcePdForm())
                            .setText(R.id.item_content, item.getTitle());
                    GlideHelper.loadCenterCropCircle(holder.getView(R.id.item_image), item.getSmallPicUrl(), 4);
                }
            };
        }

    }
}
