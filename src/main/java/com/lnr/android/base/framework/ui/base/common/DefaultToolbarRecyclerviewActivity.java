package com.lnr.android.base.framework.ui.base.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Toolbar activity with a paged list, titled digest() (by default the "toolbarTitile" extra). The
 * first page is asked for through refresh(pageSize) when the screen is ready, on pull-down and on
 * retry; pulling up asks for the next one through loadMore(pageSize, rowsLoaded). The presenter
 * answers through refresh(...) / load(...) of RecyclerViewConract.View. Row clicks come to
 * onItemClick / onItemChildClick.
 */
public abstract class DefaultToolbarRecyclerviewActivity extends ToolbarRecyclerViewActivity implements RecyclerViewConract.View,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    protected BaseQuickAdapter mAdapter;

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

    /**
     * What the list shows, used as the toolbar title.
     */
    public String digest() {
        return toolbarTitile;
    }

    @Override
    protected void initView() {
        super.initView();
        String digest = digest();
        if (digest != null) {
            toolbar().setTitle(digest);
        }
        RecyclerView.ItemDecoration decoration = itemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mAdapter = adapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(RecyclerViewHelper.PAGE_SIZE);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(RecyclerViewHelper.PAGE_SIZE, mAdapter.getData().size());
            }
        });
    }

    /**
     * Asks for the first page; the status layout shows loading until it comes.
     */
    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        refresh(RecyclerViewHelper.PAGE_SIZE);
    }

    @Override
    protected void retry() {
        refresh(RecyclerViewHelper.PAGE_SIZE);
    }

    /**
     * A page answering refresh; any non-empty page may have more behind it.
     */
    @Override
    public void refresh(boolean success, String message, List list) {
        handlerRefreshResult(success, mAdapter, list, 1);
    }

    @Override
    public void load(boolean success, String message, List list) {
        handlerLoadMoreResult(success, mAdapter, list, 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
