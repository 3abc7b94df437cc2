/*
 * Shows one channel's news in the recycler view that DefaultRecyclerviewFragment supplies, and
 * hands it the NewsListPresenter that a DaggerNewsDagger component injects. Pull-down calls
 * refresh, which sends dtop 0. Pull-up calls loadMore with the base class's dtop. Both go to the
 * presenter's channel method, so a dtop of 0 replaces the list and any other value extends it.
 * Read state crosses screens over RxBus as an UpdateStatusEvent keyed "channel-GUID". A tap here
 * and a read elsewhere both grey the matching row.
 */
package com.evnedor.android.library.news.ui.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.custom.ScrollTopHelper;
import com.evnedor.android.library.news.dagger.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.event.UpdateStatusEvent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * A channel's news (the "CHID" argument), newest first, paged by pull-up and reloaded by
 * pull-down. A tap marks the item read (kept through UpdateStatusEvent) and opens it
 * (NewsNavigation.listItemNavigation). A subclass's rootLayoutResId may hold the list itself
 * (views SmartRefreshLayout and RecyclerView), under a header of its own.
 */
public class NewsListFragment extends DefaultRecyclerviewFragment {
    /**
     * Channel id sent as the chid parameter. It is protected so a subclass can set it before
     * onCreate, and then the "CHID" argument is ignored.
     */
    protected String CHID;

    @Inject
    protected NewsListPresenter mNewsListPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CHID is filled only while still unset. With no arguments and no preset id it stays null
        // and reaches the presenter as null.
        if (CHID == null && getArguments() != null) {
            CHID = getArguments().getString("CHID");
        }
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mNewsListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // The AsynCallModule is built around this fragment, and the component then fills
        // mNewsListPresenter, which getIPresenters hands to the base class.
        DaggerNewsDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        ScrollTopHelper.HELPER.attach(this, mRecyclerView);
        // Another screen read an item this list shows.
        registe(UpdateStatusEvent.class, new Consumer<UpdateStatusEvent>() {
            @Override
            public void accept(UpdateStatusEvent event) throws Exception {
                // Every row is scanned, so each row carrying the event's key is updated. Rows
                // already read, and events whose status is not 1, are skipped.
                List data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    NewsListModel item = (NewsListModel) data.get(i);
                    // The key is built the same way onItemClick posts it: channel id "12" and GUID
                    // "ab" give "12-ab".
                    if (!item.isRead() && event.getStatus() == 1
                            && event.getKey().equals(item.getChID() + "-" + item.getResourceGUID())) {
                        item.setIsRead(true);
                        // Adapter positions include header views, so the data index is offset by
                        // getHeaderLayoutCount. For example, data index 3 with one header
                        // refreshes position 4.
                        mAdapter.notifyItemChanged(i + mAdapter.getHeaderLayoutCount());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attach made in initView and runs before the base class tears down the
        // view.
        ScrollTopHelper.HELPER.detach(this);
        super.onDestroyView();
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected void refresh(int top) {
        // dtop 0 makes the presenter answer through view().refresh, replacing the list.
        mNewsListPresenter.channel(CHID, top, 0);
    }

    @Override
    protected void loadMore(int top, int dtop) {
        // A non-zero dtop makes the answer go to view().load, appending to the list. top and dtop
        // come from the base class's paging.
        mNewsListPresenter.channel(CHID, top, dtop);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsListModel item = (NewsListModel) adapter.getItem(position);
        // A null item ends the tap with no marking and no navigation.
        if (item == null) {
            return;
        }
        // Only the first tap on an unread item marks it and broadcasts. Later taps just navigate.
        // If this fragment also receives its own event, the isRead check in the consumer makes
        // that a no-op.
        if (!item.isRead()) {
            item.setIsRead(true);
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            // The key and status 1 here must match what the UpdateStatusEvent consumer in initView
            // compares against.
            RxBus.getDefault().post(new UpdateStatusEvent(item.getChID() + "-" + item.getResourceGUID(), 1));
        }
        NewsNavigation.listItemNavigation(item);
    }
}
