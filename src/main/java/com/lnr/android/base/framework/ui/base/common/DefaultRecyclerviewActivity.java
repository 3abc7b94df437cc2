/*
 * Shows a paged list as a whole activity. setContentView builds the refresh layout with its
 * RecyclerView and wraps it in a status manager. initView attaches the adapter, the row decoration
 * and the pull listeners, and afterInitView asks for the first page. initView reads mRecyclerView
 * and mSmartRefreshLayout, which setContentView assigns, so setContentView must run first.
 * Subclasses fetch pages in refresh(int) and loadMore(int, int) and hand the rows back through
 * refresh(boolean, ...) and load(...), which pass them to RecyclerViewHelper.
 */
package com.lnr.android.base.framework.ui.base.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lnr.android.base.framework.R;
import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.ui.base.BaseActivity;
import com.lnr.android.base.framework.ui.control.view.StatusLayoutManager;
import com.lnr.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Full-screen paged list activity, the activity form of DefaultRecyclerviewFragment: the list in
 * a SmartRefreshLayout inside the status layout; the first page is asked for through
 * refresh(pageSize) when the screen is ready, on pull-down and on retry, the next ones through
 * loadMore(pageSize, rowsLoaded); answers come through RecyclerViewConract.View.
 */
public abstract class DefaultRecyclerviewActivity extends BaseActivity implements RecyclerViewConract.View,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected BaseQuickAdapter mAdapter;
    protected StatusLayoutManager mStatusLayoutManager;

    protected abstract BaseQuickAdapter adapter();

    /**
     * Decoration of the rows, or null for none.
     */
    protected abstract RecyclerView.ItemDecoration itemDecoration();

    /**
     * Asks for the first page of top rows.
     */
    protected abstract void refresh(int top);

    /**
     * Asks for the next page of top rows, after the dtop rows already shown.
     */
    protected abstract void loadMore(int top, int dtop);

    @Override
    protected void setContentView() {
        // The helper gives the layout the id SmartRefreshLayout and its child the id RecyclerView,
        // and the lookup on the next line depends on that id.
        mSmartRefreshLayout = RecyclerViewHelper.createListContent(this);
        mRecyclerView = mSmartRefreshLayout.findViewById(R.id.RecyclerView);
        // The Runnable is what a tap on the error state runs: it asks for the first page again.
        mStatusLayoutManager = new StatusLayoutManager(mSmartRefreshLayout, new Runnable() {
            @Override
            public void run() {
                refresh(RecyclerViewHelper.PAGE_SIZE);
            }
        });
        // The status manager's root, not the refresh layout, becomes the screen, so the loading,
        // empty and error states can cover the list.
        setContentView(mStatusLayoutManager.getRootLayout());
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        RecyclerView.ItemDecoration decoration = itemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mAdapter = adapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setEnableRefresh(true);
        // Load more stays off until a first page with rows arrives, and handleRefresh turns it on
        // from there.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(RecyclerViewHelper.PAGE_SIZE);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The adapter's current row count is the offset: with 10 rows shown this calls
                // loadMore(10, 10) for the rows after the tenth.
                loadMore(RecyclerViewHelper.PAGE_SIZE, mAdapter.getData().size());
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        refresh(RecyclerViewHelper.PAGE_SIZE);
    }

    @Override
    public void refresh(boolean success, String message, List list) {
        // With a pageSize of 1, any non-empty page keeps load more on. A 3-row page gives 3 >= 1,
        // so pulling up still asks again, and only an empty page turns it off.
        RecyclerViewHelper.handleRefresh(mSmartRefreshLayout, mStatusLayoutManager, success, mAdapter, list, 1);
    }

    @Override
    public void load(boolean success, String message, List list) {
        // A failed page changes nothing, so the user can pull again; an empty page turns load more
        // off.
        RecyclerViewHelper.handleLoadMore(mSmartRefreshLayout, success, mAdapter, list, 1);
    }

    /**
     * Does nothing here; a subclass overrides it to act on a row tap.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
