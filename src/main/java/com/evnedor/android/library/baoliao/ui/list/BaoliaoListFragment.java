/*
 * Drives the report list screen by routing its refresh and load-more hooks to
 * BaoliaoListPresenter. Results go back into the base class's handlers together with the page size
 * from RecyclerViewHelper. The isMy flag is read from the arguments before the base view is set
 * up. It decides both whether a signed-out user gets an empty page without any request and which
 * user ID is sent. Like and unlike results change the row's model in place and redraw only that
 * row, with its position shifted past any header views.
 */
package com.evnedor.android.library.baoliao.ui.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.R;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.baoliao.dagger.DaggerBaoliaoDagger;
import com.evnedor.android.library.baoliao.event.BaoliaoPublishedEvent;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigation;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.GlobalConfig;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lnr.android.base.framework.ui.base.common.RecyclerViewHelper;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.lnr.android.base.framework.uitl.NumberUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * The report list (爆料), a page at a time, newest first: everyone's, or with the argument "isMy"
 * true only the signed-in user's. A row opens the report's details; its buttons share it, open
 * its comments, and like or unlike it (which needs login). The first page is asked for through
 * retry(): at start, on pull-down, after an error and when a report was published.
 */
public class BaoliaoListFragment extends DefaultRecyclerviewFragment implements BaoliaoListContract.View {
    /**
     * Set by inject(); getIPresenters returns it as the fragment's only presenter.
     */
    @Inject
    protected BaoliaoListPresenter mBaoliaoListPresenter;
    /**
     * Only the signed-in user's reports.
     */
    protected boolean isMy;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mBaoliaoListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // The AsynCallModule is built around this fragment, so each inject() builds a new
        // component. The presenter field is set only once inject(this) returns.
        DaggerBaoliaoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View contentView, @Nullable Bundle savedInstanceState) {
        // Read before super.initView so the base setup already sees the right list mode. Missing
        // arguments mean everyone's reports are shown.
        isMy = getArguments() != null && getArguments().getBoolean("isMy", false);
        super.initView(contentView, savedInstanceState);
        // A pull-down calls retry() rather than refresh(top), so a subclass that overrides retry()
        // also reloads its extra content on a pull-down.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                retry();
            }
        });
        // A newly published report reloads the first page, so it can appear without a manual
        // pull-down.
        registe(BaoliaoPublishedEvent.class, new Consumer<BaoliaoPublishedEvent>() {
            @Override
            public void accept(BaoliaoPublishedEvent event) {
                retry();
            }
        });
    }

    /**
     * The first load, like a pull-down, a retry after an error and a report published, goes
     * through retry(), so a subclass loading more than the list (an ad banner) reloads it too.
     */
    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
        retry();
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaoliaoListAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected void refresh(int top) {
        if (isMy && !AccountHelper.getInstance().isLogin()) {
            // Signed out there are no reports of "mine" to ask for.
            refresh(true, null, new ArrayList<BaoliaoModel>());
            return;
        }
        // userGUID() is read when each request is made, so signing in or out between pages changes
        // which user's reports are asked for.
        mBaoliaoListPresenter.refresh(top, userGUID());
    }

    @Override
    protected void loadMore(int top, int dtop) {
        // The same signed-out rule applies to later pages: an empty successful page goes straight
        // to load(), and the presenter is not called.
        if (isMy && !AccountHelper.getInstance().isLogin()) {
            load(true, null, new ArrayList<BaoliaoModel>());
            return;
        }
        mBaoliaoListPresenter.loadMore(top, dtop, userGUID());
    }

    /**
     * The user whose reports are shown; null for everyone's.
     */
    private String userGUID() {
        return isMy ? AccountHelper.getInstance().getUserId() : null;
    }

    @Override
    public void refresh(boolean success, String message, List list) {
        // The message is dropped; only the success flag, the list and PAGE_SIZE reach the base
        // handler.
        handlerRefreshResult(success, mAdapter, list, RecyclerViewHelper.PAGE_SIZE);
    }

    @Override
    public void load(boolean success, String message, List list) {
        handlerLoadMoreResult(success, mAdapter, list, RecyclerViewHelper.PAGE_SIZE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem gives null for a position outside the data, and such taps are
        // ignored.
        BaoliaoModel model = (BaoliaoModel) adapter.getItem(position);
        if (model != null) {
            BaoliaoNavigation.details(model, true);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaoliaoModel model = (BaoliaoModel) adapter.getItem(position);
        if (model == null) {
            return;
        }
        // The three row buttons are told apart by view ID. A child click on any other view does
        // nothing.
        int id = view.getId();
        if (id == R.id.item_layout_share) {
            share(model);
        } else if (id == R.id.item_layout_comment) {
            BaoliaoNavigation.details(model, true);
        } else if (id == R.id.item_layout_zan) {
            // Signed out, a like tap opens the login screen and sends no request. The tap is not
            // repeated after login.
            if (!AccountHelper.getInstance().isLogin()) {
                AccountNavigation.accountLogin();
                return;
            }
            // The model's own flag picks the request: "1" means the report is already liked, so
            // the tap unlikes it. Any other value, null included, sends a like.
            if ("1".equals(model.getIsExsitPoint())) {
                mBaoliaoListPresenter.deleteZan(model);
            } else {
                mBaoliaoListPresenter.addZan(model);
            }
        }
    }

    /**
     * Shares the report's page, titled by its text, with its first picture.
     */
    protected void share(BaoliaoModel model) {
        // Only the first of the comma-separated picture URLs is shared, so "a.jpg,b.jpg" gives
        // "a.jpg". With no pictures the share is sent without an image.
        String picture = TextUtils.isEmpty(model.getPicUrl()) ? null : model.getPicUrl().split(",")[0];
        // The link is SHARE_URL_BAOLIAO followed by the report ID. The report text is passed
        // twice, as both title and description.
        new ShareMenu(getActivity(), UMengShare.createWeb(
                GlobalConfig.SHARE_URL_BAOLIAO + model.getID(),
                model.getRevelationContent(),
                model.getRevelationContent(),
                picture == null ? null : new UMImage(getActivity(), picture))).show();
    }

    @Override
    public void addZan(boolean success, BaoliaoModel model) {
        // On failure only an error toast appears; the model and its row stay unchanged.
        if (!success) {
            ToastHelper.toastError("点赞失败");
            return;
        }
        ToastHelper.toastSucceed("已点赞");
        // The flag and the count are changed locally instead of reloading the page, so a count of
        // "4" becomes "5".
        model.setIsExsitPoint("1");
        model.setGoodPoint(String.valueOf(NumberUtil.parseInt(model.getGoodPoint()) + 1));
        notifyModelChanged(model);
    }

    @Override
    public void deleteZan(boolean success, BaoliaoModel model) {
        if (!success) {
            ToastHelper.toastError("取消点赞失败");
            return;
        }
        ToastHelper.toastSucceed("已取消");
        model.setIsExsitPoint("0");
        // The count is floored at 0, so unliking a count of "0" leaves "0" rather than "-1".
        model.setGoodPoint(String.valueOf(Math.max(0, NumberUtil.parseInt(model.getGoodPoint()) - 1)));
        notifyModelChanged(model);
    }

    private void notifyModelChanged(BaoliaoModel model) {
        // indexOf finds the row through the model's equals. If the list was reloaded while the
        // request ran and the object is no longer in it, index is -1 and nothing is redrawn.
        int index = mAdapter.getData().indexOf(model);
        if (index >= 0) {
            // Adapter positions count header views first, so the data index is shifted by the
            // header count: data index 2 with one header redraws position 3.
            mAdapter.notifyItemChanged(index + mAdapter.getHeaderLayoutCount());
        }
    }
}
