package com.lnr.android.base.framework;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lnr.android.base.framework.app.ActivityStack;

/**
 * Application base of an app on this framework. onCreate() hands the application to Framework,
 * starts tracking activities, then runs the app's template steps: initFramework() (modules and
 * settings), initSDK() (third-party services; this class starts ARouter there) and
 * initSmartRefreshLayout() (default refresh header and footer).
 */
public abstract class FrameworkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Framework.getInstance().setApplication(this);
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        initFramework();
        initSDK();
        initSmartRefreshLayout();
    }

    protected abstract void initFramework();

    /**
     * Subclasses that override this call super, which starts ARouter.
     */
    protected void initSDK() {
        ARouter.init(this);
    }

    protected void initSmartRefreshLayout() {
    }
}
