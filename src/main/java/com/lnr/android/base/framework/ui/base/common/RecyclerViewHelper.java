package com.lnr.android.base.framework.ui.base.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lnr.android.base.framework.R;
import com.lnr.android.base.framework.ui.control.view.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * What the framework's list screens share: the default list content (a SmartRefreshLayout around
 * a RecyclerView, with the ids SmartRefreshLayout and RecyclerView that custom list layouts use
 * too) and the handling of a page that came back from the server.
 */
public final class RecyclerViewHelper {
    /**
     * The page size list screens ask for (the first argument of refresh and loadMore).
     */
    public static final int PAGE_SIZE = 10;

    private RecyclerViewHelper() {
    }

    public static SmartRefreshLayout createListContent(Context context) {
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setId(R.id.SmartRefreshLayout);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.RecyclerView);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return refreshLayout;
    }

    /**
     * A first page: it replaces the list. Empty shows the empty state (unless the list has a
     * header to show), a failure keeps the rows already shown or shows the error state. Load
     * more stays on while a page brings at least pageSize rows.
     */
    @SuppressWarnings("unchecked")
    public static <T> void handleRefresh(SmartRefreshLayout refreshLayout, StatusLayoutManager status,
                                         boolean success, BaseQuickAdapter adapter, List<T> data, int pageSize) {
        refreshLayout.finishRefresh();
        if (!success) {
            if (adapter.getData().isEmpty()) {
                status.showError();
            }
            return;
        }
        adapter.setNewData(data);
        if (data == null || data.isEmpty()) {
            if (adapter.getHeaderLayoutCount() == 0) {
                status.showEmpty();
            } else {
                status.showContent();
            }
            refreshLayout.setEnableLoadMore(false);
        } else {
            status.showContent();
            refreshLayout.setEnableLoadMore(data.size() >= pageSize);
        }
    }

    /**
     * A next page: its rows are appended. An empty page ends load more; a failure changes
     * nothing, so the user can pull again.
     */
    @SuppressWarnings("unchecked")
    public static <T> void handleLoadMore(SmartRefreshLayout refreshLayout, boolean success,
                                          BaseQuickAdapter adapter, List<T> data, int pageSize) {
        refreshLayout.finishLoadMore();
        if (!success) {
            return;
        }
        if (data == null || data.isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            adapter.addData(data);
            refreshLayout.setEnableLoadMore(data.size() >= pageSize);
        }
    }
}
