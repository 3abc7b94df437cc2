/*
 * Shows a web page in a layout that has its own back and share buttons, starting from a fixed
 * address. shareurl tracks the page on screen. It starts as the start address, changes on every
 * link the page loads through the interceptor added in afterInitView, and changes in onBackPressed
 * before each step back. It feeds pull-to-refresh, the share link and whether the back button
 * shows. afterInitView adds the interceptor to mWebWrapper, so the wrapper must exist by then.
 */
package com.evnedor.xinzhuzhou.ui.consortium;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.xinzhuzhou.R;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.web.AbstractWebViewInterceptor;
import com.lnr.android.base.framework.ui.control.web.BaseWebFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.media.UMWeb;

@Route(path = "/app/consortium")
public class ConsortiumFragment extends BaseWebFragment {
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    protected View contentView() {
        // The base toolbar is hidden because fragment_consortium supplies its own back and share
        // buttons.
        toolbar().setVisibility(View.GONE);
        return View.inflate(getContext(), R.layout.fragment_consortium, null);
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // The base class's url holds the start page; the interceptor and onBackPressed compare
        // against it to hide the back button there.
        url = "http://u.consortium.example/";
        shareurl = url;
        ViewListen.setClick(findViewById(R.id.iv_back), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Goes through onBackPressed so the button steps back in the page history first.
                ConsortiumFragment.this.onBackPressed();
            }
        });
        ViewListen.setClick(findViewById(R.id.btn_share), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                share();
            }
        });
        smartRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after a 1000 ms delay, without waiting for the page
                // to finish loading.
                smartRefreshLayout.finishRefresh(1000);
                if (mWebWrapper != null) {
                    // Reloads the page currently tracked in shareurl, not the start page.
                    mWebWrapper.load(shareurl);
                }
            }
        });
        smartRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Pull-to-refresh only when the web page is scrolled to the top
                if (mWebWrapper != null) {
                    return mWebWrapper.getWebView().getWebScrollY() <= 0;
                }
                return false;
            }

            @Override
            public boolean canLoadMore(View content) {
                // Load-more is never offered for the web content.
                return false;
            }
        });
    }

    private void share() {

        // Shares the tracked address; an empty page title falls back to a fixed title string.
        UMWeb umWeb = UMengShare.createWeb(shareurl, TextUtils.isEmpty(mWebWrapper.getWebView().getTitle()) ?
                "湖南省市州新媒体直播联合体" : mWebWrapper.getWebView().getTitle(), GlobalConfig.SHARE_CONTENT_SPARE, null);
        // A new menu is built on each call, so the share uses the current title and address.
        shareMenu = new ShareMenu(getActivity(), umWeb);
        if (!shareMenu.isShowing()) {
            shareMenu.show();
        }

    }

    private ShareMenu shareMenu;
    /**
     * Address of the page on screen; used for refresh, sharing and back-button visibility.
     */
    private String shareurl;

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
        super.afterInitView(rootView, savedInstanceState);
        mWebWrapper.addInterceptor(new AbstractWebViewInterceptor(getActivity()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("------", url);
                // Every address the page navigates to becomes the tracked one, so sharing and
                // refresh follow links.
                shareurl = url;
                // The back button is hidden only on the start address and shown on any other page.
                if (ConsortiumFragment.this.url.equals(url)) {
                    ConsortiumFragment.this.findViewById(R.id.iv_back).setVisibility(View.GONE);
                } else {
                    ConsortiumFragment.this.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
                }
                // Returning false leaves loading to the WebView itself.
                return false;
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Only consumes the back press while the web history has an earlier entry; otherwise it
        // returns false so the host handles it.
        if (mWebWrapper.getWebView() != null && mWebWrapper.getWebView().canGoBack()) {
            // Reads the entry before the current one, which goBack will show. With history [start,
            // A, B] and index 2, shareurl becomes A and the back button stays visible.
            WebBackForwardList webBackForwardList = mWebWrapper.getWebView().copyBackForwardList();
            int index = webBackForwardList.getCurrentIndex();
            if (index > 0) {
                String url = webBackForwardList.getItemAtIndex(index - 1).getUrl();
                if (!url.equals(shareurl)) {
                    shareurl = url;
                }
            }
            // A second fixed address is treated like the start page, and the back button is hidden
            // there too.
            if (this.url.equals(shareurl) || shareurl.equals("http://u.consortium.example/#abc")) {
                findViewById(R.id.iv_back).setVisibility(View.GONE);
            } else {
                findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            }
            Log.e("------shareurl", shareurl);
            mWebWrapper.getWebView().goBack();
            // True tells the caller the press was handled by going back in the page.
            return true;
        } else {
            return false;
        }
    }
}
