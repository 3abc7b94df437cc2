package com.evnedor.android.library.modules.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.account.LoginInterceptor;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.resource.Routes;
import com.lnr.android.base.framework.uitl.logger.Logger;

/**
 * Opens what a service module leads to: an app screen by its route (JumpTo "2") or its web page
 * in ModulesWebActivity (Routes.Modules.WEB). A module that needs login carries NEED_LOGIN, so
 * the login interceptor asks a signed-out user to log in first.
 */
public class ModulesNavigation {

    /**
     * shareContent is the text the web page is shared with; null uses
     * GlobalConfig.SHARE_CONTENT_SPARE.
     */
    public static void modulesItem(ModulesModel model, String shareContent) {
        String url = model.getModuleUrl();
        if (TextUtils.isEmpty(url)) {
            Logger.log("modules", "module " + model.getModuleName() + " leads nowhere");
            return;
        }
        boolean needLogin = "1".equals(model.getIsLogin()) || "True".equalsIgnoreCase(model.getIsLogin());
        if ("2".equals(model.getJumpTo())) {
            ARouter.getInstance().build(url)
                    .withString("toolbarTitile", model.getModuleName())
                    .withBoolean(LoginInterceptor.NEED_LOGIN, needLogin)
                    .navigation();
            return;
        }
        web(url, model.getModuleName(), shareContent == null ? GlobalConfig.SHARE_CONTENT_SPARE : shareContent, needLogin);
    }

    /**
     * A web page under a toolbar titled title, with a share button when shareContent is given.
     */
    public static void web(String url, String title, String shareContent, boolean needLogin) {
        ARouter.getInstance().build(Routes.Modules.WEB)
                .withString("url", url)
                .withString("title", title)
                .withString("shareContent", shareContent)
                .withBoolean(LoginInterceptor.NEED_LOGIN, needLogin)
                .navigation();
    }
}
