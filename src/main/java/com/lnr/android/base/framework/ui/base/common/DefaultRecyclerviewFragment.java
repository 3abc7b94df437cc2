package com.lnr.android.base.framework.ui.base.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lnr.android.base.framework.R;
import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lnr.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Paged list fragment: a RecyclerView in a SmartRefreshLayout (built in code, or from
 * contentLayoutResId with the ids SmartRefreshLayout and RecyclerView) inside the status layout.
 * The first page is asked for when the view is ready, again on pull-down and retry, through
 * refresh(pageSize); pulling up asks for the next one through loadMore(pageSize, rowsLoaded). The
 * presenter answers through refresh(...) / load(...) of RecyclerViewConract.View, handled by
 * handlerRefreshResult / handlerLoadMoreResult. Row clicks come to onItemClick / onItemChildClick.
 */
public abstract class DefaultRecyclerviewFragment extends EmptyStatusFragment implements RecyclerViewConract.View,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mSmartRefreshLayout;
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

    @Override
    protected int contentLayoutResId() {
        return 0;
    }

    @Override
    protected View contentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        if (contentLayoutResId() == 0) {
            return RecyclerViewHelper.createListContent(inflater.getContext());
        }
        return super.contentView(inflater, container);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        mSmartRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        RecyclerView.ItemDecoration decoration = itemDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        mAdapter = adapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setEnableRefresh(true);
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
                loadMore(RecyclerViewHelper.PAGE_SIZE, mAdapter.getData().size());
            }
        });
    }

    /**
     * Asks for the first page; the status layout shows loading until it comes.
     */
    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
        refresh(RecyclerViewHelper.PAGE_SIZE);
    }

    @Override
    protected void retry() {
        refresh(RecyclerViewHelper.PAGE_SIZE);
    }

    /**
     * Pulls the list down: the header shows and the first page is asked for again.
     */
    @Override
    public void autoRefresh() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    /**
     * A page answering refresh; any non-empty page may have more behind it.
     */
    @Override
    public void refresh(boolean success, String message, List list) {
        handlerRefreshResult(success, mAdapter, list, 1);
    }

    /**
     * A page answering loadMore.
     */
    @Override
    public void load(boolean success, String message, List list) {
        handlerLoadMoreResult(success, mAdapter, list, 1);
    }

    /**
     * Shows a first page (see RecyclerViewHelper.handleRefresh); load more stays on while pages
     * bring at least pageSize rows.
     */
    protected <T> void handlerRefreshResult(boolean success, BaseQuickAdapter adapter, List<T> data, int pageSize) {
        RecyclerViewHelper.handleRefresh(mSmartRefreshLayout, mStatusLayoutManager, success, adapter, data, pageSize);
    }

    /**
     * Appends a next page (see RecyclerViewHelper.handleLoadMore).
     */
    protected <T> void handlerLoadMoreResult(boolean success, BaseQuickAdapter adapter, List<T> data, int pageSize) {
        RecyclerViewHelper.handleLoadMore(mSmartRefreshLayout, success, adapter, data, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
