/*
 * Shows a points-mall web page in an X5 web view and shares whatever link the page itself reports.
 * While the page loads, onProgressChanged injects JavaScript that reads a share-URL meta tag and
 * passes its content back through the jsAndroid bridge to getIframeSrc, which stores it in
 * mShareUrl. When the user shares, createShareMenu turns that stored string into a share target,
 * or falls back to the parent's menu if nothing usable has arrived. Links to document and archive
 * files go to an external viewer instead of loading in the page.
 */
package com.evnedor.xinzhuzhou.ui.user.jfsc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.modules.ui.web.ModulesWebActivity;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.xinzhuzhou.R;
import com.just.agentwebX5.AgentWebX5Compat;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.ui.control.web.AbstractWebViewInterceptor;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.media.UMWeb;

/**
 * 积分商城WebActivity
 */
@Route(path = "/app/jfsc")
public class JfscActivity extends ModulesWebActivity {

    @Override
    protected void initView() {
        super.initView();
        // Replaces the back icon after the parent has built the toolbar, so super.initView must
        // run first.
        toolbar().setLeftImage(R.drawable.icon_dt_standard_back);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        super.afterInitView(savedInstanceState);
        // Forces the right toolbar image to be visible once the parent's view setup is done.
        toolbar().getRightImage().setVisibility(View.VISIBLE);

    }

    @Override
    protected void initAgentWebX5() {
        super.initAgentWebX5();

        // Disables the web cache so each load fetches the page again instead of reusing stored
        // responses.
        mWebWrapper.getAgentWebX5().getWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebWrapper.getWebView().setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
            }
        });
        // Registers the object under the name jsAndroid; the script injected in onProgressChanged
        // calls window.jsAndroid.getIframeSrc, so both names must stay in step.
        mWebWrapper.addJs("jsAndroid", new AgentWebX5Compat() {
            // Only methods with this annotation can be reached from page JavaScript.
            @JavascriptInterface
            public void getIframeSrc(String shareUrl) {
                handleShareUrl(shareUrl);
            }
        });
        mWebWrapper.addInterceptor(new AbstractWebViewInterceptor(null) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matches only on how the URL ends, so a URL with a query string after the
                // extension, such as file.pdf?x=1, stays in the web view.
                if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".docx") || url.endsWith(".rar") || url.endsWith(".zip") || url.endsWith(".pdf")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    // startActivity throws if no installed app can handle this view intent.
                    JfscActivity.this.startActivity(intent);
                    // Returning true stops the web view from loading the file URL itself; the
                    // false below lets every other URL load normally.
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

            }
        });


    }

    /**
     * Last raw string reported by the page; it stays null until the bridge first calls back, and
     * each later report replaces it.
     */
    private String mShareUrl;

    private void handleShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
    }

    @Override
    protected ShareMenu createShareMenu() {
        // Resets the share text to the spare default on every call, before either branch uses it.
        shareContent = GlobalConfig.SHARE_CONTENT_SPARE;

        // Expects at least three fields separated by '|'; for example 'a|b|c' gives share[0] = 'a'
        // and share[2] = 'c', and the middle field is not used. Empty strings or strings with
        // fewer fields fall through to the parent's menu.
        if (!TextUtils.isEmpty(mShareUrl) && mShareUrl.split("\\|") != null && mShareUrl.split("\\|").length >= 3) {
            String[] share = mShareUrl.split("\\|");

            UMWeb umWeb = UMengShare.createWeb(share[0],//
                    share[2], shareContent, null);

            return new ShareMenu(this, umWeb);
        }


        return super.createShareMenu();
    }

    @Override
    protected void share() {
        // Builds a fresh menu on every share so it reflects the latest mShareUrl rather than one
        // built earlier.
        shareMenu = createShareMenu();
        shareMenu.show();
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap icon) {
        super.onReceivedIcon(webView, icon);
    }

    @Override
    public void onProgressChanged(WebView webview, int newProgress) {
        // Fires on every progress update from 90 upward, so the script can run several times per
        // page, and each run overwrites mShareUrl. If the page has no such meta tag, the
        // [0].content lookup fails in the script and nothing is reported.
        if (newProgress >= 90) {
            // Ask the page to report its share URL through the jsAndroid interface
            webview.loadUrl("javascript:window.jsAndroid.getIframeSrc( document.getElementsByName(\"duiba-share-url\")[0].content);");
        }
    }
}
