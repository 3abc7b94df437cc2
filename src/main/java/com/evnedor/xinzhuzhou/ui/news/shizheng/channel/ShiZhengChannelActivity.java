/*
 * Declares the list screen registered at the router path shown, built on the shared recycler-view
 * activity base. It fills the base class's hooks with a news list adapter and a divider
 * decoration. It leaves the paging hooks, presenter list and injection to the base class's
 * handling of an empty body or null.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng.channel;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewActivity;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;

import java.util.List;

@Route(path = "/app/news/shizheng/channel")
public class ShiZhengChannelActivity extends DefaultRecyclerviewActivity {
    @Override
    protected BaseAdapter adapter() {
        // Returns a new NewsListAdapter on every call, so two calls never share item state.
        return new NewsListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    @Override
    protected void loadMore(int offset, int count) {

    }

    @Override
    protected void refresh(int offset) {

    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {

    }
}
