package com.evnedor.android.library.news.ui.details.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.R;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.dagger.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.resource.Routes;
import com.lnr.android.base.framework.Framework;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.common.umeng.UmengAction;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.StatusLayoutManager;
import com.lnr.android.base.framework.ui.control.web.WebViewWrapper;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import javax.inject.Inject;

/**
 * News details as a web page: the news item of the "model" extra (a NewsListModel). Its article
 * comes from the server and is shown as the page formatHtml makes of it (the app may use its own
 * template); a link item (ResourceType "99") shows the page at its ResourceUrl instead. The bar
 * below collects / uncollects the item for the logged-in user and shares it (the share is
 * counted). The app routes its subclasses; NewsNavigation.details opens the one at
 * NewsNavigation.DETAILS.
 */
public class NewsDetailsActivity extends ToolbarActivity implements NewsDetailsContract.View {
    @Inject
    protected BaseNewsPresenter mBaseNewsPresenter;

    /**
     * The list item this screen was opened for.
     */
    protected NewsListModel model;
    /**
     * Its article; null until it has come (and for a link item).
     */
    protected NewsDetailModel mNewsDetailModel;
    protected WebViewWrapper mWebWrapper;
    protected StatusLayoutManager mStatusLayoutManager;
    /**
     * Whether the logged-in user has collected the item.
     */
    protected boolean isCollect;

    private ImageView mImageCollect;
    private TextView mTextCollect;

    /**
     * The page shown for an article (content is its HTML text): by default the title, the source
     * and time, then the text, fitted to the screen width. The app may use its own template.
     */
    protected String formatHtml(String content) {
        String source = mNewsDetailModel.getResourcePdForm() == null ? "" : mNewsDetailModel.getResourcePdForm();
        String time = mNewsDetailModel.getUpdateTime() == null ? "" : mNewsDetailModel.getUpdateTime();
        return "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>body{margin:12px;font-size:17px;line-height:1.6;color:#333}img,video{max-width:100%;height:auto}"
                + "h1{font-size:20px;line-height:1.4}.info{color:#999;font-size:13px}</style></head><body>"
                + "<h1>" + TextUtils.htmlEncode(mNewsDetailModel.getTitle()) + "</h1>"
                + "<p class=\"info\">" + TextUtils.htmlEncode(source) + "&nbsp;&nbsp;" + TextUtils.htmlEncode(time) + "</p>"
                + content + "</body></html>";
    }

    @Override
    protected View contentView() {
        View content = getLayoutInflater().inflate(R.layout.news_activity_details, null);
        mStatusLayoutManager = new StatusLayoutManager(content, new Runnable() {
            @Override
            public void run() {
                loadDetail();
            }
        });
        return mStatusLayoutManager.getRootLayout();
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mBaseNewsPresenter);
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
    protected void initView() {
        model = (NewsListModel) getIntent().getSerializableExtra("model");
        if (model == null) {
            model = new NewsListModel();
        }
        mToolbar.setTitle(model.getTitle());
        mImageCollect = findViewById(R.id.image_collect);
        mTextCollect = findViewById(R.id.text_collect);
        mWebWrapper = new WebViewWrapper(this, findViewById(R.id.layout_web),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), null);
        ViewListen.setClick(findViewById(R.id.btn_collect), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (!AccountHelper.getInstance().isLogin()) {
                    ARouter.getInstance().build(Routes.Account.LOGIN).navigation();
                    return;
                }
                if (isCollect) {
                    mBaseNewsPresenter.deleteNewsCollect(model.getResourceGUID());
                } else {
                    mBaseNewsPresenter.addNewsCollect(model.getResourceGUID());
                }
            }
        });
        ViewListen.setClick(findViewById(R.id.btn_share), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                share();
            }
        });
        showCollect();
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        loadDetail();
    }

    /**
     * A link shows its own page; any other item asks for its article.
     */
    protected void loadDetail() {
        if (isLink()) {
            mStatusLayoutManager.showContent();
            mWebWrapper.load(model.getResourceUrl());
            return;
        }
        mStatusLayoutManager.showLoading();
        mBaseNewsPresenter.getNewsDetail(model.getResourceGUID(), model.getResourceType());
    }

    protected boolean isLink() {
        return "99".equals(model.getResourceType()) && !TextUtils.isEmpty(model.getResourceUrl());
    }

    @Override
    public void getNewsDetail(NewsDetailModel detail) {
        if (detail == null) {
            mStatusLayoutManager.showError();
            return;
        }
        if (detail.getTitle() == null) {
            detail.setTitle(model.getTitle() == null ? "" : model.getTitle());
        }
        if (TextUtils.isEmpty(model.getTitle())) {
            mToolbar.setTitle(detail.getTitle());
        }
        mNewsDetailModel = detail;
        isCollect = "True".equalsIgnoreCase(detail.getIsCollect());
        showCollect();
        loadData(formatHtml(detail.getContent() == null ? "" : detail.getContent()));
    }

    /**
     * Shows html, an article page, with the site as its base (relative links and pictures).
     */
    protected void loadData(String html) {
        mStatusLayoutManager.showContent();
        mWebWrapper.getWebView().loadDataWithBaseURL(Framework.getInstance().getUrl(Framework.URL_BASE), html, "text/html", "UTF-8", null);
    }

    @Override
    public void addNewsCollect(boolean success) {
        if (success) {
            isCollect = true;
            showCollect();
            ToastHelper.toastSucceed("收藏成功");
        } else {
            ToastHelper.toastError("收藏失败");
        }
    }

    @Override
    public void deleteNewsCollect(boolean success) {
        if (success) {
            isCollect = false;
            showCollect();
            ToastHelper.toastSucceed("已取消收藏");
        } else {
            ToastHelper.toastError("取消收藏失败");
        }
    }

    private void showCollect() {
        mImageCollect.setImageResource(isCollect ? R.drawable.icon_actionbar_collected : R.drawable.icon_actionbar_collect_normal_gray);
        mTextCollect.setText(isCollect ? "已收藏" : "收藏");
    }

    /**
     * Opens the share menu; the platform picked goes to onShareActionClick.
     */
    protected void share() {
        new ShareMenu(mActivity, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmengAction action = (UmengAction) adapter.getItem(position);
                if (action != null) {
                    onShareActionClick(action);
                }
            }
        }).show();
    }

    /**
     * Shares the item to the platform picked (a link shares its own page, anything else the
     * site's share page of the item) and counts the share.
     */
    protected void onShareActionClick(UmengAction item) {
        String url = isLink() ? model.getResourceUrl() : GlobalConfig.SHARE_URL_GUID + model.getResourceGUID();
        String title = TextUtils.isEmpty(model.getTitle()) && mNewsDetailModel != null ? mNewsDetailModel.getTitle() : model.getTitle();
        UMengShare.shareWeb(this, item.getType(), title,
                TextUtils.isEmpty(model.getSummary()) ? GlobalConfig.SHARE_CONTENT_SPARE : model.getSummary(),
                url,
                TextUtils.isEmpty(model.getSmallPicUrl()) ? null : new UMImage(this, model.getSmallPicUrl()));
        mBaseNewsPresenter.addShareNum(model.getResourceGUID());
    }

    @Override
    public void onBackPressed() {
        if (isLink() && mWebWrapper.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebWrapper != null) {
            mWebWrapper.destroy();
        }
        super.onDestroy();
    }
}
