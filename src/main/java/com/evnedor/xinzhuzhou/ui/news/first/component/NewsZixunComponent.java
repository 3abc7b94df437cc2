/*
 * Vertical section view with a banner, a two-column grid of news cards from its nested Adapter,
 * and a visible "change batch" bar. The header button opens XZZNavigation.LoadMoreActivity with
 * the section label and "13". A card tap posts a read-status event, marks the model read, redraws
 * the card and opens it through NewsNavigation. The bar reports the current item count and "13" to
 * the owner's HyhClickInterface, and setNewData and setBanner refill the grid and the banner.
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

public class NewsZixunComponent extends LinearLayout {
    private Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private Banner mBanner;

    public NewsZixunComponent(Context context) {
        super(context);
        init(context);
    }

    /**
     * Runs from the constructor; the layout is inflated before any lookup, and ll_hyh is made
     * visible here, which the check in setBanner relies on.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_news_first_component2, this);
        ViewListen.setClick(findViewById(R.id.btn_more), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                XZZNavigation.LoadMoreActivity("资讯", "13");
            }
        });
        mAdapter = new Adapter();
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Two columns filled row by row, so seven items give four rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NewsListModel lModel = mAdapter.getItem(position);
                // A null model for the tapped position means nothing is posted, marked or opened.
                if (lModel == null) {
                    return;
                }
                // The key is ChID + "-" + ResourceGUID, for example "7-k2", with status 1; the
                // read flag is set first so the notified cell redraws as read.
                RxBus.getDefault().post(new UpdateStatusEvent(lModel.getChID() + "-" + lModel.getResourceGUID(), 1));
                lModel.setIsRead(true);
                baseQuickAdapter.notifyItemChanged(position);
                NewsNavigation.listItemNavigation(lModel);

            }
        });
        ((TextView) findViewById(R.id.text_title)).setText("资讯");
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(R.drawable.icon_news_first_zixun);
        mBanner = findViewById(R.id.banner);
        findViewById(R.id.ll_hyh).setVisibility(VISIBLE);
        // "change batch" button: hands the current item count on as the offset
        findViewById(R.id.ll_hyh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // No callback until setHyhClickInterface is called, so early taps do nothing.
                if (mHyhClickInterface == null) {
                    return;
                }
                // The count is sent as text, for example ten cards send "10" with "13".
                mHyhClickInterface.onHyhClick(mAdapter.getData().size() + "", "13");
            }
        });

    }

    public void setNewData(List<NewsListModel> lModel) {
        mAdapter.setNewData(lModel);
    }

    public void setBanner(List<ADModel> data) {
        // Switches line_banner on only for a non-empty ad list while ll_hyh is visible; it is
        // never hidden here.
        if (data != null && data.size() > 0 && findViewById(R.id.ll_hyh).getVisibility() == VISIBLE) {
            findViewById(R.id.line_banner).setVisibility(VISIBLE);
        }
        Utils.setBannerStyle(mBanner, data);
    }

    /**
     * Single-view-type adapter: the viewType argument is ignored and every card binds to
     * item_news_news.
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
                    // The title slot gets getResourcePdForm and the content slot gets the title;
                    // the small picture loads into item_image through GlideHelper.
                    holder
                            .setText(R.id.item_title, item.getResourcePdForm())
                            .setText(R.id.item_content, item.getTitle());
                    GlideHelper.loadCenterCropCircle(holder.getView(R.id.item_image), item.getSmallPicUrl(), 5);
                }
            };
        }
    }

    /**
     * Set by setHyhClickInterface and null-checked before each use by the bar's click handler.
     */
    private HyhClickInterface mHyhClickInterface;

    public void setHyhClickInterface(HyhClickInterface hyhClickInterface) {
        mHyhClickInterface = hyhClickInterface;
    }
}
