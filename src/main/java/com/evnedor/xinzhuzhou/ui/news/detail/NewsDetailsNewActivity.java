/*
 * News detail screen that changes the shared web-detail activity. It fills the news.html asset
 * template with the title, read count, update time and content, and lets page media play without a
 * tap. The toolbar title appears only after the page scrolls more than 200 px. A ScoreModel is
 * posted when addNewsCollect is called with isCancel true. Both share paths build the link the
 * same way from the resource type, then record the share through mBaseNewsPresenter.
 */
package com.evnedor.xinzhuzhou.ui.news.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.news.ui.details.web.NewsDetailsActivity;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.common.umeng.UmengAction;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.uitl.AssetsUtil;
import com.lnr.android.base.framework.uitl.MaiDianUtils;
import com.umeng.socialize.media.UMImage;

@Route(path = "/app/news/details")
public class NewsDetailsNewActivity extends NewsDetailsActivity {

    private NestedScrollView mNestedScrollView;

    @Override
    protected void loadData(String html) {
        super.loadData(html);
        // Runs after the base class has loaded the HTML. Page media may start without a user
        // gesture. The first child of the toolbar's right layout is hidden; if that layout has no
        // children, getChildAt returns null and this line throws.
        mWebWrapper.getAgentWebX5().getWebSettings().getWebSettings().setMediaPlaybackRequiresUserGesture(false);
        mToolbar.getRightLayout().getChildAt(0).setVisibility(View.INVISIBLE);
    }

    @Override
    protected String formatHtml(String content) {
        // #{title} gets the title, and the title must be non-null or replace throws. #{time}
        // becomes 浏览量： plus the read count, nine &nbsp entities and the update time; a null count
        // or time appears as the text "null". #{content} gets the content with every occurrence of
        // the html_delete asset text removed.
        String template = AssetsUtil.readAll(this, "news.html");
        return template.replace("#{title}", mNewsDetailModel.getTitle())
                .replace("#{time}", "浏览量：" + mNewsDetailModel.getFakeReadNo() +
                        "&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp" +
                        mNewsDetailModel.getUpdateTime())
                .replace("#{content}", content.replace(AssetsUtil.readAll(this, "html_delete"), ""));
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, which is why this method carries the
     * RequiresApi annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        super.initView();
        mToolbar.getTitle().setVisibility(View.INVISIBLE);
        mNestedScrollView = findViewById(R.id.NestedScrollView);
        mNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The check is strictly greater than 200. At scrollY 201 the title is shown, and
                // at 200 it is hidden. The check runs on every scroll change, so scrolling back up
                // hides the title again.
                if(scrollY>200){
                    mToolbar.getTitle().setVisibility(View.VISIBLE);
                }else {
                    mToolbar.getTitle().setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        super.afterInitView(savedInstanceState);
    }

    @Override
    public void addNewsCollect(boolean isCancel) {
        super.addNewsCollect(isCancel);
        // The ScoreModel with code "100702" is posted only when isCancel is true. The base class
        // handles the collect request in both cases.
        if (isCancel) {
            RxBus.getDefault().post(new ScoreModel("100702"));
        }
    }

    @Override
    protected void onShareActionClick(final UmengAction item) {
        // Resource type "99" shares its own resource URL. Any other type shares SHARE_URL_GUID
        // followed by the GUID. A thumbnail is attached only when the small picture URL is not
        // empty.
        String url = "99".equals(model.getResourceType()) ? model.getResourceUrl() :
                GlobalConfig.SHARE_URL_GUID + model.getResourceGUID();
        UMengShare.shareWeb(this, item.getType(),
                model.getTitle(),
                model.getSummary(),
                url,
                TextUtils.isEmpty(model.getSmallPicUrl()) ? null : new UMImage(NewsDetailsNewActivity.this, model.getSmallPicUrl()));
        // The share count is recorded once the share call has been made, whatever the outcome of
        // the share.
        mBaseNewsPresenter.addShareNum(model.getResourceGUID());
    }

    @Override
    protected void share() {
        // Share through the menu. This path differs from onShareActionClick in three ways: it logs
        // a forward when the detail model has loaded, it can use the detail's title, and it never
        // attaches an image.
        new ShareMenu(mActivity, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mNewsDetailModel != null) {
                    MaiDianUtils.forward(mNewsDetailModel.getResourceGUID());
                }
                String url = "99".equals(model.getResourceType()) ? model.getResourceUrl() :
                        GlobalConfig.SHARE_URL_GUID + model.getResourceGUID();
                // The title comes from mNewsDetailModel only when model's title is empty and the
                // detail title is non-empty. For example, an empty list title with a loaded detail
                // title "A" shares "A"; otherwise model's title is used.
                UMengShare.shareWeb(NewsDetailsNewActivity.this, ((UmengAction) adapter.getItem(position)).getType(),
                        TextUtils.isEmpty(model.getTitle()) && mNewsDetailModel != null && !TextUtils.isEmpty(mNewsDetailModel.getTitle()) ? mNewsDetailModel.getTitle() : model.getTitle(),
                        model.getSummary(),
                        url,
                        null);
                mBaseNewsPresenter.addShareNum(model.getResourceGUID());
            }
        }).show();
    }
}
