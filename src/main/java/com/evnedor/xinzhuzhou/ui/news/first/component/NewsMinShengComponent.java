/*
 * Vertical section view that inflates a shared header-and-list layout, shows a single-column news
 * list, and sets a fixed title and icon. The owner supplies items through setNewData. Tapping a
 * row posts a read-status event, marks the model read, redraws that row and opens the item. The
 * header button opens the full list through NewsNavigation with the section label and the code
 * "2".
 */
package com.evnedor.xinzhuzhou.ui.news.first.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.event.UpdateStatusEvent;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;

import java.util.List;

public class NewsMinShengComponent extends LinearLayout {
    
    private NewsListAdapter mAdapter;
    private RecyclerView mRecyclerView;

    public NewsMinShengComponent(Context context) {
        super(context);
        init(context);
    }
    
    /**
     * Called only from the constructor; inflating into this layout must happen first, because
     * every findViewById below looks up views that only exist once the layout is inflated.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_news_first_component, this);
        ViewListen.setClick(findViewById(R.id.btn_more), new com.lnr.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                NewsNavigation.listFirstNewsMore("民生", "2");
            }
        });
        mAdapter = new NewsListAdapter();
        mRecyclerView = findViewById(R.id.RecyclerView);
        // Turns off nested scrolling so the list does not take part in nested scroll handling with
        // a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                NewsListModel lModel = mAdapter.getItem(position);
                // getItem can return null for a position outside the data, so the click is dropped
                // instead of dereferencing it.
                if (lModel == null) {
                    return;
                }
                // The event key joins ChID and ResourceGUID with a dash, for example "5" and
                // "ab12" give "5-ab12", and it is sent with status 1; the read flag is set before
                // notifyItemChanged so the rebound row sees it.
                RxBus.getDefault().post(new UpdateStatusEvent(lModel.getChID() + "-" + lModel.getResourceGUID(), 1));
                lModel.setIsRead(true);
                baseQuickAdapter.notifyItemChanged(position);
                NewsNavigation.listItemNavigation(lModel);
            }
        });
        ((TextView) findViewById(R.id.text_title)).setText("民生");
        ((ImageView) findViewById(R.id.image_icon)).setImageResource(R.drawable.icon_news_first_minsheng);
    }

    /**
     * Replaces the adapter's whole list with these items; nothing is merged with the earlier data.
     */
    public void setNewData(List<NewsListModel> lModel) {
        mAdapter.setNewData(lModel);
    }
}
