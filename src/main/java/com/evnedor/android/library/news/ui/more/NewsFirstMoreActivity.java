/*
 * Paged news list for one section, built on the base toolbar-recyclerview activity, which calls
 * refresh and loadMore. Both ask the injected NewsListPresenter for the section read from the
 * "NewsType" extra. inject wires the presenter through DaggerNewsDagger, and getIPresenters hands
 * it back to the base class. Tapping a row marks it read once, redraws that row, broadcasts the
 * change over RxBus, then navigates to the item.
 */
package com.evnedor.android.library.news.ui.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.dagger.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.NewsListPresenter;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.event.UpdateStatusEvent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * "More" of a news section of the first page (route NewsNavigation.FIRST_MORE): all the news of
 * the section named by the "NewsType" extra, paged by pull-up, titled by "toolbarTitile".
 */
@Route(path = "/news/first/more")
public class NewsFirstMoreActivity extends DefaultToolbarRecyclerviewActivity {
    /**
     * Set by Dagger in inject(); any use before that sees null.
     */
    @Inject
    NewsListPresenter mNewsListPresenter;

    protected String NewsType;

    @Override
    protected void initView() {
        // Read before super.initView(), so NewsType is already set when the base class's setup
        // runs. A missing extra reaches the presenter as null.
        NewsType = getIntent().getStringExtra("NewsType");
        super.initView();
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    @Override
    protected void refresh(int top) {
        // A refresh passes 0 where loadMore passes the base class's dtop; otherwise both calls are
        // the same.
        mNewsListPresenter.firstMore(NewsType, top, 0);
    }

    @Override
    protected void loadMore(int top, int dtop) {
        mNewsListPresenter.firstMore(NewsType, top, dtop);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mNewsListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter returns null for a position outside its data, so a tap that doesn't map
        // to an item is ignored.
        NewsListModel item = (NewsListModel) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only the first tap on an unread item marks it, redraws it and posts the event. Later
        // taps just navigate.
        if (!item.isRead()) {
            item.setIsRead(true);
            // notifyItemChanged takes an adapter position, which counts header views. For example,
            // with one header, data item 3 is adapter row 4.
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            // The key is the channel id and resource GUID joined by "-". Any RxBus subscriber to
            // UpdateStatusEvent receives it together with the value 1.
            RxBus.getDefault().post(new UpdateStatusEvent(item.getChID() + "-" + item.getResourceGUID(), 1));
        }
        NewsNavigation.listItemNavigation(item);
    }
}
