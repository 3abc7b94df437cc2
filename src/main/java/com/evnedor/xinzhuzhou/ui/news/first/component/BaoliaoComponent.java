/*
 * Builds a vertical home-page section titled 随手拍 that lists BaoliaoModel entries in a
 * RecyclerView. An item tap opens that entry's details through BaoliaoNavigation. Child-view taps
 * go to the listener passed into the constructor. Callers replace the list with setNewsData and
 * refresh a single row with notifyItemChanged.
 */
package com.evnedor.xinzhuzhou.ui.news.first.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigation;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.baoliao.BaoliaoAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lnr.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;

import java.util.List;

public class BaoliaoComponent extends LinearLayout {
    private BaoliaoAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Supplied only through the constructor and attached once in init, so it cannot be swapped
     * later.
     */
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener;

    public BaoliaoComponent(Context context, BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        super(context);
        mOnItemChildClickListener = onItemChildClickListener;
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_news_first_component, this);
        mAdapter = new BaoliaoAdapter();
        mRecyclerView = findViewById(R.id.RecyclerView);
        // Turning off nested scrolling lets an enclosing scrolling parent move this list together
        // with the rest of the page.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter.getItem gives null for a position outside its data, so stale
                // taps are ignored.
                BaoliaoModel item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                BaoliaoNavigation.details(item, true);
            }
        });
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        ((TextView) findViewById(R.id.text_title)).setText("随手拍");
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(R.drawable.icon_news_first_baoliao);
        // This section has no "more" entry point, so its button is hidden.
        findViewById(R.id.btn_more).setVisibility(View.GONE);
    }

    public void setNewsData(List<BaoliaoModel> data) {
        // Replaces the whole list rather than appending to it.
        mAdapter.setNewData(data);
    }

    public void notifyItemChanged(BaoliaoModel item) {
        if (item == null) {
            return;
        }
        // The row is found with indexOf, which compares by equals against the adapter's current
        // data, so the item passed in must be one that is already in that list.
        mAdapter.notifyItemChanged(mAdapter.getData().indexOf(item));
    }
}
