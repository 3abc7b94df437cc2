package com.lnr.android.base.framework.ui;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routes to the framework's own screens (group "framework").
 */
public class FrameworkNavigation {
    public static final String WEB = "/framework/web";
    public static final String WEB_FRAGMENT = "/framework/web/fragment";

    /**
     * Opens url in the web screen; title is its toolbar title (the page's own when empty).
     */
    public static Object web(String url, String title) {
        return ARouter.getInstance().build(WEB)
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    /**
     * A web page fragment without a toolbar, for a tab; showProgress shows the load progress bar.
     */
    public static Object webFragmentNoToolbar(String url, boolean showProgress) {
        return ARouter.getInstance().build(WEB_FRAGMENT)
                .withString("url", url)
                .withBoolean("showToolbar", false)
                .withBoolean("showProgress", showProgress)
                .navigation();
    }
}
