/*
 * Toolbar list screen that shows more items of a single news type, picked by the NewsType route
 * extra. NewsType decides the layout, the adapter and where a tap leads: news details for "2" and
 * "13", a live channel for "9" and the video detail screen for "14". The base class drives paging
 * through refresh and loadMore. Both forward the offset and NewsType to the injected
 * LoadMorePresenter. NewsType is filled by autowiring and mLoadMorePresenter by inject, and both
 * must be set before initView, adapter or paging run.
 */
package com.evnedor.xinzhuzhou.ui.news.loadmore;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.video.ui.live.list.channel.adapter.AdapterProvider;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoAdapter;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/loadmore")
public class LoadMoreActivity
        extends DefaultToolbarRecyclerviewActivity
        implements LoadMoreContract.View {
    /**
     * Read by initView, adapter, onItemClick and both paging calls. Its value must match one of
     * the switch cases, or the screen falls back to the news list adapter.
     */
    @Autowired
    protected String NewsType;
    @Inject
    LoadMorePresenter mLoadMorePresenter;

    @Override
    protected void initView() {
        super.initView();
        // Only type "14" switches to a two-column grid. Every other type keeps the layout manager
        // set by the base class.
        if (NewsType.equals("14")) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
    }

    @Override
    protected void refresh(int top) {
        // A refresh restarts at offset "0" whatever top is, and keeps the same NewsType.
        mLoadMorePresenter.getLoadMore(true, "0", NewsType);
    }

    @Override
    protected void loadMore(int top, int dtop) {
        // For example, dtop 20 is sent as "20" together with NewsType, so the presenter parses the
        // new page for the same type.
        mLoadMorePresenter.getLoadMore(false, dtop + "", NewsType);
    }

    @Override
    protected BaseAdapter adapter() {
        BaseAdapter baseAdapter;
        // The default case and types "2" and "13" use NewsListAdapter. Type "9" takes the live
        // channel adapter keyed "3", and type "14" takes VideoAdapter. The item type each adapter
        // holds must be the one onItemClick casts to for that NewsType.
        switch (NewsType) {
            case "2":
                baseAdapter = new NewsListAdapter();
                break;
            case "13":
                baseAdapter = new NewsListAdapter();
                break;
            case "9":
                baseAdapter = AdapterProvider.getAdapter("3");
                break;
            case "14":
                baseAdapter = new VideoAdapter();
                break;
            default:
                baseAdapter = new NewsListAdapter();
                break;
        }
        return baseAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mLoadMorePresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerAppDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String digest() {
        // The digest is the toolbar title held by the base class.
        return toolbarTitile;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        super.onItemClick(adapter, view, position);
        // The item is read from the adapter passed in, not from a field.
        Object item = adapter.getData().get(position);
        if (item == null) {
            return;
        }

        // The default case has no branch here, so taps on item types outside these four cases do
        // nothing beyond the base class handling.
        switch (NewsType) {
            case "2":
                NewsNavigation.details((NewsListModel) item);
                break;
            case "13":
                NewsNavigation.details((NewsListModel) item);
                break;
            case "9":
                VideoNavigation.live((LiveChannelModel) item);
                break;
            case "14":
                // Passes the whole data list and the tapped position rather than the single item.
                XZZNavigation.VideoDetailActivity(adapter.getData(), position);
                break;
        }
    }
}
