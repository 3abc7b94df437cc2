/*
 * Shows a web page tab whose interceptor, added after the base X5 setup, sends login pages to the
 * app's login screen and reloads the fragment's url when that screen returns. The url field is
 * shared by the two interceptor methods: a visit to exactly that address appends the user id to
 * the field, and the reload after login uses the field as it then stands.
 */
package com.evnedor.xinzhuzhou.ui.baoliao.module;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.account.ui.login.LoginActivity;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lnr.android.base.framework.ui.control.web.AbstractWebViewInterceptor;
import com.lnr.android.base.framework.ui.control.web.BaseWebFragment;
import com.tencent.smtt.sdk.WebView;

@Route(path = "/app/circle/modules/web")
public class CircleModuleWebFragment extends BaseWebFragment {

    @Override
    protected void initAgentWebX5(ViewGroup layoutWebView, ViewGroup.LayoutParams layoutParams) {
        super.initAgentWebX5(layoutWebView, layoutParams);
        mWebWrapper.addInterceptor(new AbstractWebViewInterceptor(null) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Login pages are caught here. Without a login, LoginActivity opens with request
                // code 222; with one, the page is loaded with the user id appended. Returning true
                // stops the web view from loading the page as it was.
                if (url.contains("ActiveLogin.aspx") || url.contains("NewLogin.aspx")) {
                    //拦截登录地址，并跳转登录界面
                    if (!AccountHelper.getInstance().isLogin()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(intent, 222);
                        return true;
                    } else {
                        //添加用户id到路径
                        view.loadUrl(url + AccountHelper.getInstance().getUserId());
                        return true;
                    }
                } else {
                    // Only an exact match with the stored url appends the id, so a url ending in
                    // UserGUID= with user id 9 becomes one ending in UserGUID=9 for the reload
                    // after login; returning false still lets this page load normally.
                    if (url.equals(CircleModuleWebFragment.this.url)) {
                        CircleModuleWebFragment.this.url += AccountHelper.getInstance().getUserId();
                    }
                }
                return false;
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Any result code, cancel included, triggers the reload, which uses url as last
                // changed by the exact-match check above.
                if (requestCode == 222) {
                    //登录后刷新页面
                    mWebWrapper.load(CircleModuleWebFragment.this.url);
                }
            }
        });
    }
}
