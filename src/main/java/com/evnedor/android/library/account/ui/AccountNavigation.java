package com.evnedor.android.library.account.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.account.LoginInterceptor;

/**
 * Opens the account screens by route. Login, register, profile, collects and score tasks are the
 * app's own screens built on this module's (the app registers them under the "/app" paths below);
 * forgotten password, read history and head picture are this module's. Screens about the user's
 * own data carry NEED_LOGIN, so LoginInterceptor sends a logged-out user to login instead.
 */
public class AccountNavigation {
    public static final String LOGIN = "/app/account/login";
    public static final String REGISTE = "/app/account/register";
    public static final String UPDATE_INFO = "/app/updateinfo";
    public static final String COLLECT = "/app/account/collect";
    public static final String SCORE_TASK = "/app/account/score/task";
    public static final String FORGET_PASSWORD = "/account/forget";
    public static final String HISTORY = "/account/history";
    public static final String UPLOAD_HEADER = "/account/header";

    public static void accountLogin() {
        ARouter.getInstance().build(LOGIN).navigation();
    }

    /**
     * phone fills the form's phone field.
     */
    public static void accountRegiste(String phone) {
        ARouter.getInstance().build(REGISTE).withString("phone", phone).navigation();
    }

    /**
     * phone fills the form's phone field.
     */
    public static void accountForgetPassword(String phone) {
        ARouter.getInstance().build(FORGET_PASSWORD).withString("phone", phone).navigation();
    }

    public static void accountUpdateInfo() {
        ARouter.getInstance().build(UPDATE_INFO)
                .withBoolean(LoginInterceptor.NEED_LOGIN, true)
                .navigation();
    }

    public static void accountUploadHeader() {
        ARouter.getInstance().build(UPLOAD_HEADER)
                .withBoolean(LoginInterceptor.NEED_LOGIN, true)
                .navigation();
    }

    /**
     * The user's collected news (collect type "1").
     */
    public static void accountCollect() {
        ARouter.getInstance().build(COLLECT)
                .withString("collectType", "1")
                .withBoolean(LoginInterceptor.NEED_LOGIN, true)
                .navigation();
    }

    /**
     * title is the screen's title.
     */
    public static void accountHistory(String title) {
        ARouter.getInstance().build(HISTORY)
                .withString("title", title)
                .withBoolean(LoginInterceptor.NEED_LOGIN, true)
                .navigation();
    }

    public static void accountScoreTask() {
        ARouter.getInstance().build(SCORE_TASK)
                .withBoolean(LoginInterceptor.NEED_LOGIN, true)
                .navigation();
    }
}
