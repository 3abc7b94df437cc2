/*
 * Builds the screen around one WebViewWrapper. contentView supplies an empty FrameLayout. initView
 * reads the extras and fills that layout with the wrapper, and afterInitView loads the url into
 * it. Activity results, back presses and destruction are then passed to the wrapper. initView
 * needs mLayoutWebView from contentView, and each later callback needs mWebWrapper from initView.
 */
package com.lnr.android.base.framework.ui.control.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

/**
 * The framework's web page screen (route /framework/web, see FrameworkNavigation.web): the page
 * of the "url" extra under a toolbar titled by the "title" extra, or by the page's own title when
 * that is empty. Back steps back in the page's history before it closes the screen.
 */
@Route(path = "/framework/web")
public class WebActivity extends ToolbarActivity {
    /**
     * From the "url" extra. When it is null or empty, afterInitView loads nothing and the page
     * stays blank.
     */
    protected String url;
    /**
     * From the "title" extra. When it is not empty it fixes the toolbar title, and page titles are
     * ignored.
     */
    protected String title;
    protected WebViewWrapper mWebWrapper;
    private FrameLayout mLayoutWebView;

    @Override
    protected View contentView() {
        // Kept in a field because initView hands it to WebViewWrapper as the parent the WebView is
        // added to.
        mLayoutWebView = new FrameLayout(this);
        return mLayoutWebView;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbar().setTitle(title);
        }
        mWebWrapper = new WebViewWrapper(this, mLayoutWebView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String pageTitle) {
                        if (TextUtils.isEmpty(title)) {
                            toolbar().setTitle(pageTitle);
                        }
                    }
                });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(url)) {
            mWebWrapper.load(url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The wrapper hands the result to each of its interceptors, after the activity's own
        // handling.
        mWebWrapper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // back() is true only when the WebView had an earlier page and went to it; with no history
        // the press closes the screen.
        if (mWebWrapper.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Runs before super, so the WebView is taken out of its parent and destroyed while the
        // activity is still being torn down.
        mWebWrapper.destroy();
        super.onDestroy();
    }
}
