package com.evnedor.android.library.baoliao.ui;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;

/**
 * Opens the report screens by route. Publishing and the user's own reports need login: the
 * NEED_LOGIN extra lets the login interceptor send a signed-out user to the login screen instead.
 */
public class BaoliaoNavigation {
    /**
     * A report's details: "model" the report (BaoliaoModel), "showComment" whether its comments
     * and the comment box show.
     */
    public static final String DETAILS = "/baoliao/details";
    /**
     * Publishing a report.
     */
    public static final String PUBLISH = "/baoliao/publish";
    /**
     * The signed-in user's reports: the app's screen (MyBaoLiaoActivity).
     */
    public static final String MINE = "/app/baoliao/mine";

    /**
     * Opens publishing from activity.
     */
    public static void baoliaoPublish(Activity activity) {
        ARouter.getInstance().build(PUBLISH)
                .withBoolean("NEED_LOGIN", true)
                .navigation(activity);
    }

    public static void details(BaoliaoModel model, boolean showComment) {
        ARouter.getInstance().build(DETAILS)
                .withSerializable("model", model)
                .withBoolean("showComment", showComment)
                .navigation();
    }

    /**
     * The reports the signed-in user published (我的爆料).
     */
    public static void iPublished() {
        ARouter.getInstance().build(MINE)
                .withBoolean("NEED_LOGIN", true)
                .navigation();
    }
}
