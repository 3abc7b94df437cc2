/*
 * Shows a module's web page and lets it be shared. initView reads the intent extras, rewrites the
 * url through userUrl and builds the WebViewWrapper in the FrameLayout from contentView;
 * afterInitView then shows or hides the share button and loads the url. Page-title callbacks keep
 * mPageTitle current, and createShareMenu uses it when no title extra was given. The share menu is
 * built on the first tap and reused, so the title it carries is fixed at that moment. Activity
 * results go to both the wrapper and the share API.
 */
package com.evnedor.android.library.modules.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evnedor.android.library.R;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.ModulesComponentConstant;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.web.WebViewWrapper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * A module's web page (route /modules/web; extras "url", "title", "shareContent", and
 * "NEED_LOGIN" for the login interceptor): the page under a toolbar titled "title" (or the page's
 * own title), with a share button when "shareContent" is given. A url ending with
 * ModulesComponentConstant.WEB_SHARE_WITHOUT_USERGUID gets the signed-in user's id appended, and
 * the link shared leaves that parameter out. Back steps back in the page's history first.
 */
public class ModulesWebActivity extends ToolbarActivity {
    /**
     * Holds the url after userUrl, so it may carry the user's id; shareUrl strips that again
     * before sharing.
     */
    protected String url;
    protected String title;
    protected String shareContent;
    protected WebViewWrapper mWebWrapper;
    protected ShareMenu shareMenu;
    /**
     * Created by contentView and used as the web view's parent in initAgentWebX5, so it must exist
     * before that runs.
     */
    private FrameLayout mLayoutWebView;
    /**
     * The latest title the page reported; null until the first onReceivedTitle.
     */
    private String mPageTitle;

    @Override
    protected View contentView() {
        mLayoutWebView = new FrameLayout(this);
        return mLayoutWebView;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // No presenters: this screen has no injected dependencies, which is also why inject is
        // empty.
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected void initView() {
        url = userUrl(getIntent().getStringExtra("url"));
        title = getIntent().getStringExtra("title");
        shareContent = getIntent().getStringExtra("shareContent");
        if (!TextUtils.isEmpty(title)) {
            toolbar().setTitle(title);
        }
        // The share button is always installed here; afterInitView hides it when there is no share
        // text.
        toolbar().setRightImage(R.drawable.icon_share_white);
        toolbar().setRightListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                share();
            }
        });
        // Built after the extras are read and before afterInitView loads the url into it.
        initAgentWebX5();
    }

    /**
     * Puts the web view into the screen; its progress, title and icon come to onProgressChanged,
     * onReceivedTitle and onReceivedIcon.
     */
    protected void initAgentWebX5() {
        mWebWrapper = new WebViewWrapper(this, mLayoutWebView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        ModulesWebActivity.this.onProgressChanged(view, newProgress);
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String pageTitle) {
                        ModulesWebActivity.this.onReceivedTitle(view, pageTitle);
                    }

                    @Override
                    public void onReceivedIcon(WebView view, Bitmap icon) {
                        ModulesWebActivity.this.onReceivedIcon(view, icon);
                    }
                });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        toolbar().getRightImage().setVisibility(TextUtils.isEmpty(shareContent) ? View.GONE : View.VISIBLE);
        // An empty url loads nothing and leaves a blank page.
        if (!TextUtils.isEmpty(url)) {
            mWebWrapper.load(url);
        }
    }

    /**
     * Empty here; a subclass can override it to react to load progress.
     */
    public void onProgressChanged(WebView webview, int newProgress) {
    }

    public void onReceivedTitle(WebView webView, String pageTitle) {
        mPageTitle = pageTitle;
        // The title extra wins; the page title fills the toolbar only when none was given, and it
        // is updated again on each later title.
        if (TextUtils.isEmpty(title)) {
            toolbar().setTitle(pageTitle);
        }
    }

    /**
     * Empty here; a subclass can override it to use the page icon.
     */
    public void onReceivedIcon(WebView webView, Bitmap icon) {
    }

    /**
     * The page shared: its link without the user's id, titled by "title" or the page's title.
     */
    protected ShareMenu createShareMenu() {
        // With no title extra, the share uses the page title, which is null if the page has not
        // reported one yet.
        String shareTitle = TextUtils.isEmpty(title) ? mPageTitle : title;
        return new ShareMenu(this, UMengShare.createWeb(shareUrl(url), shareTitle, shareContent, null));
    }

    protected void share() {
        // Built once, so a title the page reports after the first tap is not picked up.
        if (shareMenu == null) {
            shareMenu = createShareMenu();
        }
        shareMenu.show();
    }

    /**
     * The url with the signed-in user's id after a trailing WEB_SHARE_WITHOUT_USERGUID parameter.
     */
    private static String userUrl(String url) {
        String marker = ModulesComponentConstant.WEB_SHARE_WITHOUT_USERGUID;
        // The url is returned unchanged when it or the marker is null, when it does not end with
        // the marker, or when no one is signed in; otherwise the user id is appended right after
        // the marker as its value.
        if (url == null || marker == null || !url.endsWith(marker) || !AccountHelper.getInstance().isLogin()) {
            return url;
        }
        return url + AccountHelper.getInstance().getUserId();
    }

    /**
     * The url without its WEB_SHARE_WITHOUT_USERGUID parameter (and that parameter's value).
     */
    static String shareUrl(String url) {
        String marker = ModulesComponentConstant.WEB_SHARE_WITHOUT_USERGUID;
        if (url == null || marker == null) {
            return url;
        }
        // With M for the marker, "p?a=1&" + M + "42&b=2" drops everything from M through the next
        // '&' and gives "p?a=1&b=2".
        int start = url.indexOf(marker);
        if (start < 0) {
            return url;
        }
        int end = url.indexOf('&', start);
        // When no '&' follows, the rest of the url is dropped: "p?a=1&" + M + "42" becomes
        // "p?a=1&" before trimming.
        String shared = end < 0 ? url.substring(0, start) : url.substring(0, start) + url.substring(end + 1);
        // Every trailing '?' or '&' is removed, so "p?a=1&" ends as "p?a=1", and "p?" + M + "42"
        // ends as "p".
        while (shared.endsWith("?") || shared.endsWith("&")) {
            shared = shared.substring(0, shared.length() - 1);
        }
        return shared;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the web wrapper and the share SDK receive the result; each needs it for its own
        // callbacks.
        mWebWrapper.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes through super only when the wrapper reports that it did not handle
        // the press.
        if (mWebWrapper.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The wrapper is destroyed before the base activity's teardown.
        mWebWrapper.destroy();
        super.onDestroy();
    }
}
