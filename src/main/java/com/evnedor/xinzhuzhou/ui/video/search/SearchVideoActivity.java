/*
 * Search screen for videos. The user types a query, and the button, the keyboard's search action
 * or pull-to-refresh each start a fresh search from offset 0. Load-more asks for the next page,
 * using the count of items already shown as the offset. The injected presenter is handed to the
 * base activity through getIPresenters and answers through getList, with a flag saying which kind
 * of request finished. Results fill a two-column grid, replacing the data on refresh and appending
 * on load-more. Tapping an item opens the detail screen with the whole list and the tapped
 * position.
 */
package com.evnedor.xinzhuzhou.ui.video.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.evnedor.xinzhuzhou.ui.video.videoitem.VideoAdapter;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.OnTextChangeWatcher;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述:搜索视频
 */
@Route(path = "/app/search/video")
public class SearchVideoActivity extends ToolbarActivity implements SearchVideoContract.View {

    @Inject
    SearchVideoPresenter mSearchVideoPresenter;

    protected EditText editSearch;
    protected Button btnSearch;

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private VideoAdapter mVideoAdapter;

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_search_video, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Returns the presenter to the base activity; the field is null until inject has filled
        // it.
        return ListUtil.arrayList(mSearchVideoPresenter);
    }

    @Override
    protected void initView() {
        toolbar().setTitle("搜索");

        editSearch = findViewById(R.id.edit_search);
        btnSearch = findViewById(R.id.btn_search);


        mRecyclerView = findViewById(R.id.RecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        mSmartRefreshLayout = findViewById(R.id.SmartRefreshLayout);


        // The search button is enabled only while the box holds text; the watcher reports only
        // whether the box is empty.
        ViewListen.addTextChangeWatcher(new OnTextChangeWatcher.OnTextChangeListener() {
            @Override
            public void onChange(boolean empty) {
                btnSearch.setEnabled(!empty);
            }
        }, editSearch);

        ViewListen.setClick(btnSearch, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                search();
            }
        });


        // Makes the keyboard show a search key, which the listener below treats like the button.
        editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Handles both the IME search action and a hardware Enter key. Checking
                // ACTION_DOWN keeps one Enter press from searching twice, once on key down and
                // once on key up. Returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mVideoAdapter = new VideoAdapter();
        mRecyclerView.setAdapter(mVideoAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                search();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the number of items already loaded: with 20 items shown, dtop is
                // "20", so the next page follows the last item. The query is read again from the
                // box, so editing it between pages changes what gets appended.
                mSearchVideoPresenter.getList(false, editSearch.getText().toString(), mVideoAdapter.getData().size() + "");
            }
        });
        mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the adapter's full data plus the position, not just the tapped item, to
                // the detail screen.
                XZZNavigation.VideoDetailActivity(adapter.getData(), position);

            }
        });
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        // Builds the component from the application component and an AsynCallModule bound to this
        // activity, then injects mSearchVideoPresenter.
        DaggerAppDagger.builder()
                .applicationComponent(appComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }


    private void search() {
        // Empty text can arrive from the keyboard action or pull-to-refresh even while the button
        // is disabled, so it is checked here too, and a refresh it started is ended.
        if (TextUtils.isEmpty(editSearch.getText().toString())) {
            ToastHelper.toastDefault("请输入要搜索的内容");
            mSmartRefreshLayout.finishRefresh();
            return;
        }
        // A fresh search always starts at offset "0" and, through isRefresh, replaces the list.
        mSearchVideoPresenter.getList(true, editSearch.getText().toString(), "0");
    }

    @Override
    public void getList(boolean isRefresh, List<VideoModel> DTOList) {
        // Ends whichever indicator matches the request kind, even on failure. A null list, which
        // the presenter passes on error, leaves the items already shown as they were.
        if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
            if (null != DTOList) {
                mVideoAdapter.setNewData(DTOList);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore();
            if (null != DTOList) {
                mVideoAdapter.addData(DTOList);
            }
        }
    }
}
