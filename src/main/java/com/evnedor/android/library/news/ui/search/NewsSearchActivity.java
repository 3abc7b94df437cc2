/*
 * News search built on the base toolbar-recyclerview activity. The search button and the
 * keyboard's search action both call search(), which stores the trimmed word in mKeyword and
 * starts a refresh. refresh and loadMore query the injected NewsListPresenter with mKeyword, not
 * the box's current text, so paging continues the last searched word even after the box is edited.
 * Before the first search, a pull to refresh ends at once without a request. Tapping a row only
 * navigates to the item.
 */
package com.evnedor.android.library.news.ui.search;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.R;
import com.evnedor.android.library.news.dagger.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.list.NewsListPresenter;
import com.evnedor.android.library.news.ui.list.adapter.NewsListAdapter;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lnr.android.base.framework.ui.base.common.RecyclerViewHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * News search (route NewsNavigation.SEARCH): the news whose title holds the word typed, newest
 * first, paged by pull-up. Nothing is listed until a word is searched.
 */
@Route(path = "/news/search")
public class NewsSearchActivity extends DefaultToolbarRecyclerviewActivity {
    @Inject
    NewsListPresenter mNewsListPresenter;

    private EditText mEditSearch;
    /**
     * The word of the list shown; empty before the first search.
     */
    private String mKeyword = "";

    @Override
    protected View contentView() {
        // Inflated without a parent. This layout supplies edit_search and btn_search, which
        // initView looks up.
        return getLayoutInflater().inflate(R.layout.news_activity_search, null);
    }

    @Override
    public String digest() {
        return "搜索";
    }

    @Override
    protected void initView() {
        super.initView();
        mEditSearch = findViewById(R.id.edit_search);
        // ViewListen with OnClickListener.onSafeClick wires the button. The keyboard path below
        // calls search() directly.
        ViewListen.setClick(findViewById(R.id.btn_search), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                search();
            }
        });
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        // The word is trimmed, so a box of spaces counts as empty. That case shows a toast and
        // returns, and mKeyword keeps the previous word.
        String word = mEditSearch.getText().toString().trim();
        if (TextUtils.isEmpty(word)) {
            ToastHelper.toastDefault("请输入搜索内容");
            return;
        }
        mKeyword = word;
        // refresh is called directly here rather than from the pull gesture, so the loading state
        // is set by hand. PAGE_SIZE is passed as top, as for a first page.
        mStatusLayoutManager.showLoading();
        refresh(RecyclerViewHelper.PAGE_SIZE);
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
        // mKeyword is empty only before the first successful search(). A pull then just stops the
        // spinner and shows the content instead of querying with no word.
        if (TextUtils.isEmpty(mKeyword)) {
            mSmartRefreshLayout.finishRefresh();
            mStatusLayoutManager.showContent();
            return;
        }
        mNewsListPresenter.search(mKeyword, top, 0);
    }

    @Override
    protected void loadMore(int top, int dtop) {
        mNewsListPresenter.search(mKeyword, top, dtop);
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
        // Null for a position outside the adapter's data, so such a tap does nothing.
        NewsListModel item = (NewsListModel) adapter.getItem(position);
        if (item == null) {
            return;
        }
        NewsNavigation.listItemNavigation(item);
    }
}
