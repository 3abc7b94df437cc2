/*
 * Screen reached through the "/app/account/collect" route that lists the user's saved news items
 * in a recycler view and lets them delete one item or all of them. The route parameter collectType
 * picks which collection to load, and it defaults to "1" when absent. MyCollectedPresenter
 * performs the load and the deletes and reports back through GetCollectByUserGUID and delete,
 * which update the NewsCollectedNewAdapter. Item taps on the content area are forwarded as a
 * parameter map to a data provider registered under "NEWS_LIST_ADAPTER_CLICK". The adapter is
 * created in initView, so the presenter callbacks assume initView has already run.
 */
package com.evnedor.xinzhuzhou.ui.user.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.account.ui.collect.MyCollectedContract;
import com.evnedor.android.library.account.ui.collect.MyCollectedPresenter;
import com.evnedor.android.library.model.models.Collect;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.data.provider.DataProviderManager;
import com.lnr.android.base.framework.data.provider.IDataProvider;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lnr.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/account/collect")
public class MyCollectedNewActivity extends ToolbarRecyclerViewActivity implements MyCollectedContract.View {

    /**
     * Filled by the Dagger component built in inject; it must be set before initView or
     * afterInitView use it.
     */
    @Inject
    protected MyCollectedPresenter mMyCollectedPresenter;
    /**
     * Created in initView; every list callback and click handler reads it.
     */
    protected NewsCollectedNewAdapter mNewsCollectedAdapter;

    /**
     * Reloads with the same collectType that was used for the first load.
     */
    @Override
    protected void retry() {
        mMyCollectedPresenter.GetCollectByUserGUID(collectType);
    }

    @Override
    protected List<IPresenter> getIPresenters() {

        // Returns the presenter so the base activity can manage it together with the screen.
        return ListUtil.arrayList(mMyCollectedPresenter);
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        // Builds a new component for this activity, with an AsynCallModule bound to it, and
        // injects the presenter.
        DaggerAppDagger.builder().applicationComponent(appComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("我的收藏");
        toolbar().setRightText("全部删除");
        toolbar().setRightListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Deleting everything asks for confirmation first; on confirm the adapter's
                // current items are passed to the presenter in one call, and an empty list sends
                // no request.
                MessageDialogHelper.showHasCancel(mActivity, "确定全部删除吗？", "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<NewsCollectModel> list = mNewsCollectedAdapter.getData();
                        if (!list.isEmpty()) {
                            mMyCollectedPresenter.delete(list);
                        }
                    }
                });
            }
        });
        // The adapter must exist before the click listener below dereferences it, and before any
        // presenter callback arrives.
        mNewsCollectedAdapter = new NewsCollectedNewAdapter();
        mRecyclerView.setAdapter(mNewsCollectedAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this));
        mNewsCollectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, in which case the click
                // is ignored.
                final NewsCollectModel item = mNewsCollectedAdapter.getItem(position);
                if (item != null) {
                    if (view.getId() == R.id.item_layout_content) {
                        // If no provider is registered under this key, a content tap does nothing.
                        IDataProvider provider = DataProviderManager.getInstance().get("NEWS_LIST_ADAPTER_CLICK");
                        if (provider == null) {
                            return;
                        }
                        // Packs the item's resource identifiers and title into a map; the provider
                        // receiving it decides what opening the item means.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("ResourceGUID", item.getResourceGUID());
                        params.put("ResourceFlag", item.getResourceFlag());
                        params.put("ResourceType", item.getResourceType());
                        params.put("ChID", item.getChID());
                        params.put("RPID", item.getRPID());
                        params.put("Title", item.getTitle());
                        provider.put(params);
                    } else if (view.getId() == R.id.item_delete) {
                        // Deleting one item also needs confirmation and reuses the presenter's
                        // list-based delete with a list holding only that item.
                        MessageDialogHelper.showHasCancel(mActivity, "确定删除吗？", "删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<NewsCollectModel> list = new ArrayList<>();
                                list.add(item);
                                mMyCollectedPresenter.delete(list);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Filled from the intent extra of the same name before afterInitView runs.
     */
    @Autowired
    protected String collectType;

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // A missing route parameter falls back to "1", the only value GetCollectByUserGUID
        // renders.
        if (collectType == null) {
            collectType = "1";
        }
        mMyCollectedPresenter.GetCollectByUserGUID(collectType);
    }

    @Override
    public void GetCollectByUserGUID(boolean success, String vrify, List<? extends Collect> list) {
        // Results for any other collectType are ignored, so the list stays as it was.
        if ("1".equals(collectType)) {
            handlerRefreshResult(success, mNewsCollectedAdapter, list, 100000);
        }
    }

    @Override
    public void delete(boolean success, NewsCollectModel model) {
        if (success) {
            // indexOf relies on NewsCollectModel equality; a model not found in the adapter gives
            // -1 and nothing is removed.
            int index = mNewsCollectedAdapter.getData().indexOf(model);
            if (index >= 0) {
                mNewsCollectedAdapter.remove(index);
            }
            // Once the last row is gone the empty state is shown, so deleting the only item
            // switches straight to the empty view.
            if (mNewsCollectedAdapter.getItemCount() <= 0) {
                mStatusLayoutManager.showEmpty();
            }
        } else {
            // A failed delete leaves the list unchanged and only shows an error toast.
            ToastHelper.toastError("删除失败");
        }
    }

    @Override
    protected int rootLayoutResId() {
        return R.layout.activity_collected;
    }

}
