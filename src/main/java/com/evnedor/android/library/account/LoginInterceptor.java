package com.evnedor.android.library.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.evnedor.android.library.model.helper.AccountHelper;

/**
 * ARouter interceptor of the screens that need a signed-in user: a route opened with the extra
 * NEED_LOGIN = true while nobody is logged in does not open; the login screen named by className
 * opens instead. Every other route goes on.
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {
    /**
     * Extra of a route that only a signed-in user may open.
     */
    public static final String NEED_LOGIN = "NEED_LOGIN";

    /**
     * Class name of the login activity to open instead; the app sets its own.
     */
    public static String className = "com.evnedor.android.library.account.ui.login.LoginActivity";

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Bundle extras = postcard.getExtras();
        if (extras == null || !extras.getBoolean(NEED_LOGIN, false) || AccountHelper.getInstance().isLogin()) {
            callback.onContinue(postcard);
            return;
        }
        final Intent intent = new Intent();
        intent.setClassName(mContext, className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Interceptors run on ARouter's worker thread; the login screen is started from the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mContext.startActivity(intent);
            }
        });
        callback.onInterrupt(new HandlerException("需要登录：" + postcard.getPath()));
    }
}
