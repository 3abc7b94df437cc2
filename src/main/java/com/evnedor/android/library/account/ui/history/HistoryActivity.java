/*
 * Shows the signed-in user's read news as a paged list and opens a tapped row through a provider
 * it looks up at tap time. The base activity calls refresh and loadMore, and both pass the paging
 * values on to HistoryPresenter.getHistory. The presenter answers through the view's refresh or
 * load, and the adapter built here turns each NewsCollectModel into one row. getIPresenters wraps
 * mPresenter, so it only holds a presenter once inject has filled that field.
 */
package com.evnedor.android.library.account.ui.history;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.account.dagger.DaggerAccountDagger;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.data.provider.DataProviderManager;
import com.lnr.android.base.framework.data.provider.IDataProvider;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Read history (route /account/history, titled by the "title" extra): the news the signed-in user
 * has read, last read first, paged. A row opens its news item through the provider the news
 * module registers under "NEWS_LIST_ADAPTER_CLICK".
 */
public class HistoryActivity extends DefaultToolbarRecyclerviewActivity implements HistoryContract.View {
    /**
     * Null until inject runs, then set by the account component built there.
     */
    @Inject
    protected HistoryPresenter mPresenter;

    @Override
    public String digest() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the default title, so a caller may leave
        // it out.
        return TextUtils.isEmpty(title) ? "历史记录" : title;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds a new account component on each call, with an AsynCallModule bound to this
        // activity, and injects this activity's fields from it.
        DaggerAccountDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void refresh(int top) {
        // dtop 0 skips no rows, so a refresh restarts from the first page however far the list had
        // been loaded.
        mPresenter.getHistory(true, top, 0);
    }

    @Override
    protected void loadMore(int top, int dtop) {
        // refresh false sends the presenter's answer to the view's load instead of its refresh.
        mPresenter.getHistory(false, top, dtop);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<NewsCollectModel>() {
            @Override
            protected ItemConverter<NewsCollectModel> createItemConverter(int viewType) {
                return new ItemConverter<NewsCollectModel>() {
                    @Override
                    public void convert(BaseViewHolder holder, int position, NewsCollectModel model) {
                        // Each row shows the title, the record's create time as given, and the
                        // small picture loaded by GlideHelper.
                        holder.setText(R.id.item_title, model.getTitle());
                        holder.setText(R.id.item_time, model.getCreateTime());
                        GlideHelper.load(holder.getView(R.id.item_image), model.getSmallPicUrl());
                    }

                    @Override
                    public int layoutId() {
                        return R.layout.account_item_history;
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because this adapter only holds NewsCollectModel rows; a null item is
        // handled below.
        NewsCollectModel item = (NewsCollectModel) adapter.getItem(position);
        // The provider is looked up on every tap rather than kept, so it is found as long as it is
        // registered by the time of the tap.
        IDataProvider provider = DataProviderManager.getInstance().get("NEWS_LIST_ADAPTER_CLICK");
        // A null item or an unregistered provider makes the tap do nothing, with no message.
        if (item == null || provider == null) {
            return;
        }
        // The six values identify and title the news item under these exact key names; renaming a
        // key changes what the provider receives.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ResourceGUID", item.getResourceGUID());
        params.put("ResourceFlag", item.getResourceFlag());
        params.put("ResourceType", item.getResourceType());
        params.put("ChID", item.getChID());
        params.put("RPID", item.getRPID());
        params.put("Title", item.getTitle());
        // Handing over the map is the whole navigation step; no result is waited for or checked
        // here.
        provider.put(params);
    }
}
