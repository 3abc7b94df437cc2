/*
 * Vertical section view that pairs a banner with a single-column news list that has dividers
 * between rows, and sets a fixed title and icon. setNewData replaces the list and setBanner
 * forwards ad models to Utils.setBannerStyle. A row tap posts a read-status event, marks the model
 * read, redraws the row and opens it through NewsNavigation. A header button handler is wired, but
 * the button is hidden at the end of init.
 */
package com.evnedor.xinzhuzhou.ui.news.first.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.Utils;
import com.lnr.android.base.framework.event.UpdateStatusEvent;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lnr.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.youth.banner.Banner;

import java.util.List;

public class NewsTouTiaoComponent extends LinearLayout {
    
    private NewsListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private Banner mBanner;

    public NewsTouTiaoComponent(Context context) {
        super(context);
        init(context);
    }
    
    /**
     * Runs once from the constructor; inflation must come before every findViewById, including the
     * final lookup that hides the button.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_news_first_component2, this);
        ViewListen.setClick(findViewById(R.id.btn_more), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                NewsNavigation.listFirstNewsMore("头条", "1");
            }
        });
        mAdapter = new NewsListAdapter();
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        // Draws a divider between consecutive rows of the single-column list.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NewsListModel lModel = mAdapter.getItem(position);
                // A null item for the tapped position ends the click before any event or
                // navigation.
                if (lModel == null) {
                    return;
                }
                // The key is ChID and ResourceGUID joined by "-", for example "3-x9" with status
                // 1; the model is marked read before notifyItemChanged so the row redraws as read.
                RxBus.getDefault().post(new UpdateStatusEvent(lModel.getChID() + "-" + lModel.getResourceGUID(), 1));
                lModel.setIsRead(true);
                baseQuickAdapter.notifyItemChanged(position);
                NewsNavigation.listItemNavigation(lModel);
            }
        });
        ((TextView) findViewById(R.id.text_title)).setText("头条");
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(R.drawable.icon_news_first_toutiao);
        mBanner = findViewById(R.id.banner);
        // Hides the more button, so its click handler set above cannot be reached while the view
        // stays GONE.
        findViewById(R.id.btn_more).setVisibility(GONE);
    }

    public void setNewData(List<NewsListModel> lModel) {
        mAdapter.setNewData(lModel);
    }

    /**
     * Hands the ad list to Utils.setBannerStyle together with the banner found in init.
     */
    public void setBanner(List<ADModel> data) {
        Utils.setBannerStyle(mBanner, data);
    }
}
