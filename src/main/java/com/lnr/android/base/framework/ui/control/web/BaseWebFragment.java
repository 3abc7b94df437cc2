package com.lnr.android.base.framework.ui.control.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lnr.android.base.framework.R;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.BaseFragment;
import com.lnr.android.base.framework.ui.control.view.Toolbar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

/**
 * Fragment showing a web page: a Toolbar titled with the page's title, a thin load progress bar,
 * and the content (contentView(), by default just the page). The page goes into the content's
 * layout_webview view if it has one, else into the content itself. Arguments: "url" (the page,
 * loaded once the view is ready), "showToolbar" and "showProgress" (both true by default).
 * onBackPressed() steps back in the page's history.
 */
public class BaseWebFragment extends BaseFragment {
    protected String url;
    protected Toolbar mToolbar;
    protected WebViewWrapper mWebWrapper;
    private ProgressBar mProgressBar;
    private View mContentView;
    private boolean mShowToolbar = true;
    private boolean mShowProgress = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("url");
            mShowToolbar = arguments.getBoolean("showToolbar", true);
            mShowProgress = arguments.getBoolean("showProgress", true);
        }
    }

    public Toolbar toolbar() {
        return mToolbar;
    }

    /**
     * The content around the page; the toolbar exists already.
     */
    protected View contentView() {
        return new FrameLayout(getContext());
    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new Toolbar(getContext());
        mToolbar.setVisibility(mShowToolbar ? View.VISIBLE : View.GONE);
        root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(View.GONE);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        root.addView(mProgressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mContentView = contentView();
        root.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        ViewGroup layoutWebView = mContentView.findViewById(R.id.layout_webview);
        if (layoutWebView == null) {
            layoutWebView = (ViewGroup) mContentView;
        }
        initAgentWebX5(layoutWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Puts the page into layoutWebView; mWebWrapper exists afterwards.
     */
    protected void initAgentWebX5(ViewGroup layoutWebView, ViewGroup.LayoutParams layoutParams) {
        mWebWrapper = new WebViewWrapper(getActivity(), layoutWebView, layoutParams, new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                mProgressBar.setVisibility(mShowProgress && newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mToolbar.setTitle(title);
            }
        });
    }

    @Override
    protected void afterInitView(View rootView, @Nullable Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(url)) {
            mWebWrapper.load(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mWebWrapper != null) {
            mWebWrapper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Goes back in the page's history; false when there is no earlier page (the screen then
     * handles back itself).
     */
    public boolean onBackPressed() {
        return mWebWrapper != null && mWebWrapper.back();
    }

    @Override
    public void onDestroyView() {
        if (mWebWrapper != null) {
            mWebWrapper.destroy();
            mWebWrapper = null;
        }
        super.onDestroyView();
    }
}
