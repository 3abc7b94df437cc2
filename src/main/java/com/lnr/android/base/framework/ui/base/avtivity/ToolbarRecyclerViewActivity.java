package com.lnr.android.base.framework.ui.base.avtivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lnr.android.base.framework.R;
import com.lnr.android.base.framework.ui.base.common.RecyclerViewHelper;
import com.lnr.android.base.framework.ui.control.view.StatusLayoutManager;
import com.lnr.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Toolbar activity showing one list: a RecyclerView in a SmartRefreshLayout (built in code, or
 * the views with ids SmartRefreshLayout and RecyclerView of the screen's rootLayoutResId), covered
 * by the status layout. The subclass sets the adapter and hands its data to handlerRefreshResult;
 * pull-down and load more are off (DefaultToolbarRecyclerviewActivity adds paging); the error
 * state's tap runs retry().
 */
public abstract class ToolbarRecyclerViewActivity extends ToolbarActivity {
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected StatusLayoutManager mStatusLayoutManager;

    /**
     * Loads the list again after an error.
     */
    protected void retry() {
    }

    @Override
    protected View contentView() {
        mSmartRefreshLayout = RecyclerViewHelper.createListContent(this);
        mRecyclerView = mSmartRefreshLayout.findViewById(R.id.RecyclerView);
        return mSmartRefreshLayout;
    }

    @Override
    protected void setContentView() {
        super.setContentView();
        if (mSmartRefreshLayout == null) {
            mSmartRefreshLayout = findViewById(R.id.SmartRefreshLayout);
            mRecyclerView = findViewById(R.id.RecyclerView);
        }
        mStatusLayoutManager = new StatusLayoutManager(mSmartRefreshLayout, new Runnable() {
            @Override
            public void run() {
                retry();
            }
        });
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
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
}
