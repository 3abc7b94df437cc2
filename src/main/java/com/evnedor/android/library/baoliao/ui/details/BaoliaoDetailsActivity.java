/*
 * Reads the report from the intent in initView and shows it as the recycler view's header, above a
 * paged comment list. Every user action goes through the injected presenter, and its results come
 * back through the BaoliaoDetailsContract.View callbacks. A successful like, unlike or comment
 * updates the held BaoliaoModel in place and redraws the header. A thumbs-up updates its comment
 * object and redraws only that row. If the intent carries no model, the screen shows its empty
 * state and sets up no listeners.
 */
package com.evnedor.android.library.baoliao.ui.details;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.baoliao.dagger.DaggerBaoliaoDagger;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.list.DefaultBaoliaoItem;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.common.comment.CommentBottomDialog;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.lnr.android.base.framework.uitl.NumberUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * A report's details (route /baoliao/details, extras "model": the BaoliaoModel, "showComment"):
 * the report in full at the top, with its like and report (举报) buttons (shown as showZan and
 * showReport say), then its comments a page at a time, each with a thumbs-up, and a bar to write
 * a comment. Liking, reporting, commenting and thumbs-up need login.
 */
public class BaoliaoDetailsActivity extends ToolbarRecyclerViewActivity implements BaoliaoDetailsContract.View,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Whether the like button shows.
     */
    public static boolean showZan = false;
    /**
     * Whether the report (举报) button shows.
     */
    public static boolean showReport = false;

    /**
     * The text of the chosen entry is sent as the report reason, looked up by the position the
     * dialog returns.
     */
    private static final String[] REPORT_REASONS = {"虚假信息", "色情低俗", "广告营销", "其他"};

    @Inject
    BaoliaoDetailsPresenter mBaoliaoDetailsPresenter;

    /**
     * Null only when the intent lacked the extra. afterInitView and retry check for this; the
     * other uses are reached only after initView got past its null check.
     */
    protected BaoliaoModel mModel;
    protected boolean mShowComment;
    private BaoliaoCommentAdapter mCommentAdapter;
    private View mHeader;
    /**
     * Uses the list's item binder, constructed with true, to draw the report into the header view
     * rather than into a list row.
     */
    private final DefaultBaoliaoItem mHeaderItem = new DefaultBaoliaoItem(true);
    private CommentBottomDialog mCommentDialog;

    @Override
    protected int rootLayoutResId() {
        return R.layout.baoliao_activity_details;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mBaoliaoDetailsPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds a new component for each activity, so this screen gets its own presenter and an
        // AsynCallModule bound to this activity.
        DaggerBaoliaoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mModel = (BaoliaoModel) getIntent().getSerializableExtra("model");
        // Defaults to true, so comments show unless the caller passes false.
        mShowComment = getIntent().getBooleanExtra("showComment", true);
        // Falls back to "爆料详情" when the inherited toolbarTitile field is empty.
        toolbar().setTitle(TextUtils.isEmpty(toolbarTitile) ? "爆料详情" : toolbarTitile);
        // Without a model nothing else can be bound, so the method returns early and the comment
        // adapter stays null.
        if (mModel == null) {
            mStatusLayoutManager.showEmpty();
            return;
        }

        mCommentAdapter = new BaoliaoCommentAdapter();
        mCommentAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mCommentAdapter);
        mHeader = View.inflate(this, R.layout.baoliao_layout_details_header, null);
        // The report sits in the adapter's header, so comment rows start after
        // getHeaderLayoutCount() positions.
        mCommentAdapter.setHeaderView(mHeader);
        bindReport();

        View zan = mHeader.findViewById(R.id.item_layout_zan);
        zan.setVisibility(showZan ? View.VISIBLE : View.GONE);
        ViewListen.setClick(zan, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (!checkLogin()) {
                    return;
                }
                // Chooses by the model's local flag: "1" sends an unlike and anything else sends a
                // like. The flag changes only when the result callback reports success.
                if ("1".equals(mModel.getIsExsitPoint())) {
                    mBaoliaoDetailsPresenter.deleteZan(mModel.getID());
                } else {
                    mBaoliaoDetailsPresenter.addZan(mModel.getID());
                }
            }
        });
        View report = mHeader.findViewById(R.id.item_layout_report);
        report.setVisibility(showReport ? View.VISIBLE : View.GONE);
        ViewListen.setClick(report, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (checkLogin()) {
                    chooseReportReason();
                }
            }
        });

        mHeader.findViewById(R.id.layout_comment_title).setVisibility(mShowComment ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_comment_bar).setVisibility(mShowComment ? View.VISIBLE : View.GONE);
        ViewListen.setClick(findViewById(R.id.btn_comment), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (checkLogin()) {
                    showCommentDialog();
                }
            }
        });

        // Pull-to-refresh is enabled only when comments show; the load-more listener is registered
        // either way.
        mSmartRefreshLayout.setEnableRefresh(mShowComment);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mBaoliaoDetailsPresenter.getBaoliaoCommentListRefresh(mModel.getID());
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the number of comments already held, so after 20 loaded comments
                // the next request starts at 20.
                mBaoliaoDetailsPresenter.getBaoliaoCommentListLoad(mModel.getID(), mCommentAdapter.getData().size());
            }
        });
        mStatusLayoutManager.showContent();
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Loads the first page of comments. This is skipped when comments are hidden or no model
        // arrived; retry below uses the same rule.
        if (mModel != null && mShowComment) {
            mBaoliaoDetailsPresenter.getBaoliaoCommentListRefresh(mModel.getID());
        }
    }

    @Override
    protected void retry() {
        if (mModel != null && mShowComment) {
            mBaoliaoDetailsPresenter.getBaoliaoCommentListRefresh(mModel.getID());
        }
    }

    /**
     * Draws the report into the header again, after its counts or like changed.
     */
    private void bindReport() {
        // Wraps a new BaseViewHolder around the header each time and rebinds the whole header from
        // mModel.
        mHeaderItem.convert(new BaseViewHolder(mHeader), 0, mModel);
    }

    /**
     * Signed in, or the login screen opens and false is returned.
     */
    private boolean checkLogin() {
        // On false the login screen has already been opened, so callers just stop.
        if (AccountHelper.getInstance().isLogin()) {
            return true;
        }
        AccountNavigation.accountLogin();
        return false;
    }

    private void chooseReportReason() {
        new AlertDialog.Builder(this)
                .setTitle("举报原因")
                .setItems(REPORT_REASONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mBaoliaoDetailsPresenter.report(mModel.getID(), REPORT_REASONS[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showCommentDialog() {
        // Created on first use and reused on later taps.
        if (mCommentDialog == null) {
            mCommentDialog = new CommentBottomDialog(this, new CommentBottomDialog.OnSubmitListener() {
                @Override
                public boolean onSubnit(String text) {
                    // Empty input only shows a hint and sends nothing to the presenter.
                    if (TextUtils.isEmpty(text)) {
                        ToastHelper.toastDefault("请输入评论内容");
                        return true;
                    }
                    mBaoliaoDetailsPresenter.addBaoliaoComment(mModel.getID(), text);
                    return false;
                }
            });
        }
        // Passes the comment count, parsed and turned back into text, along with the input hint.
        mCommentDialog.show(String.valueOf(NumberUtil.parseInt(mModel.getCommentCount())), "写评论...");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaoliaoCommentModel comment = mCommentAdapter.getItem(position);
        // Ignores clicks outside the thumbs-up area and positions that have no item.
        if (comment == null || view.getId() != R.id.item_layout_ding) {
            return;
        }
        // A comment already given a thumbs-up is refused here before the login check, so no
        // request goes out.
        if ("1".equals(comment.getIsDing())) {
            ToastHelper.toastDefault("您已经顶过了");
            return;
        }
        if (checkLogin()) {
            mBaoliaoDetailsPresenter.dingRevelationComment(comment);
        }
    }

    @Override
    public void addZan(boolean success) {
        if (!success) {
            ToastHelper.toastError("点赞失败");
            return;
        }
        ToastHelper.toastSucceed("已点赞");
        mModel.setIsExsitPoint("1");
        // Parses the count as text and adds 1, so "12" becomes "13".
        mModel.setGoodPoint(String.valueOf(NumberUtil.parseInt(mModel.getGoodPoint()) + 1));
        bindReport();
    }

    @Override
    public void deleteZan(boolean success) {
        if (!success) {
            ToastHelper.toastError("取消点赞失败");
            return;
        }
        ToastHelper.toastSucceed("已取消");
        mModel.setIsExsitPoint("0");
        // Math.max keeps the count at zero or above: "0" stays "0" and "5" becomes "4".
        mModel.setGoodPoint(String.valueOf(Math.max(0, NumberUtil.parseInt(mModel.getGoodPoint()) - 1)));
        bindReport();
    }

    @Override
    public void addBaoliaoComment(boolean success) {
        if (!success) {
            ToastHelper.toastError("评论失败");
            return;
        }
        ToastHelper.toastSucceed("评论成功");
        // The header count is raised locally and the first page reloads so the new comment shows.
        mModel.setCommentCount(String.valueOf(NumberUtil.parseInt(mModel.getCommentCount()) + 1));
        bindReport();
        mBaoliaoDetailsPresenter.getBaoliaoCommentListRefresh(mModel.getID());
    }

    @Override
    public void report(boolean success) {
        if (success) {
            ToastHelper.toastSucceed("举报成功，我们会尽快处理");
        } else {
            ToastHelper.toastError("举报失败");
        }
    }

    @Override
    public void dingRevelationComment(boolean success, BaoliaoCommentModel model) {
        if (!success) {
            ToastHelper.toastError("操作失败");
            return;
        }
        // Changes the very object the adapter holds. BaoliaoCommentModel does not override equals,
        // so indexOf finds it by identity.
        model.setIsDing("1");
        model.setGoodPoint(String.valueOf(NumberUtil.parseInt(model.getGoodPoint()) + 1));
        int index = mCommentAdapter.getData().indexOf(model);
        if (index >= 0) {
            // Adapter positions include the header, so with one header, data index 2 is adapter
            // position 3.
            mCommentAdapter.notifyItemChanged(index + mCommentAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void getBaoliaoCommentListRefresh(List<BaoliaoCommentModel> data) {
        // A null list is handled as a failed load.
        if (data == null) {
            // The report stays on screen; only the comments failed.
            mSmartRefreshLayout.finishRefresh();
            ToastHelper.toastError("评论加载失败");
            return;
        }
        // Passes Resource.API.PAGE as the page size to the base class's refresh helper.
        handlerRefreshResult(true, mCommentAdapter, data, Resource.API.PAGE);
    }

    @Override
    public void getBaoliaoCommentListLoad(List<BaoliaoCommentModel> data) {
        // A null list is passed on as a failed load-more instead of being handled here.
        handlerLoadMoreResult(data != null, mCommentAdapter, data, Resource.API.PAGE);
    }
}
