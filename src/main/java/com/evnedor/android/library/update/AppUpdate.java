/*
 * Checks the server for a newer build and offers it in a dialog on the screen in front, holding
 * the offer until a screen resumes when none is. updateApp() first ties the singleton to the
 * current Application's lifecycle callbacks, then fetches and decodes the version on the io
 * scheduler and compares it with the installed versionCode on the main thread. The resume and
 * pause callbacks keep mResumed current and replay mPending.
 */
package com.evnedor.android.library.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.Framework;
import com.lnr.android.base.framework.data.asyn.CallResultDecodeBase64;
import com.lnr.android.base.framework.data.asyn.core.AsynCallAdapterProvider;
import com.lnr.android.base.framework.data.asyn.core.AsynCallAdapterType;
import com.lnr.android.base.framework.uitl.NumberUtil;
import com.lnr.android.base.framework.uitl.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's update check: updateApp() asks the server for the newest version and, when its
 * version code is above the manifest's versionCode, offers it in a dialog on the screen in front;
 * "立即更新" opens its download address (in the browser), nothing is downloaded here.
 */
public class AppUpdate implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppUpdate";
    private static AppUpdate sInstance;

    /**
     * Application whose callbacks are registered; watch() compares it by identity, so each
     * Application gets them only once.
     */
    private Application mApplication;
    /**
     * Screen resumed and not yet paused, or null; offer() shows its dialog only on this one.
     */
    private Activity mResumed;
    /**
     * A newer version found while no screen was in front; offered on the next one.
     */
    private AppVersionModel mPending;

    private AppUpdate() {
    }

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    public static synchronized AppUpdate getInstance() {
        if (sInstance == null) {
            sInstance = new AppUpdate();
        }
        return sInstance;
    }

    public void updateApp() {
        // Runs before the request so the callbacks are in place when the answer arrives; a screen
        // already resumed at first registration stays unknown until it resumes again, so a result
        // in the meantime waits in mPending.
        watch();
        // The request and decoding run on the io scheduler; observing on the main thread keeps
        // offer() on the thread of the lifecycle callbacks, the only place mResumed and mPending
        // change.
        AsynCallAdapterProvider.getInstance().get(AsynCallAdapterType.HTTP)
                .call(UpdateApi.class, Framework.URL_BASE)
                .getNewVersion("android", Resource.API.STID)
                .subscribeOn(Schedulers.io())
                .map(new CallResultDecodeBase64<JSONObject>())
                .map(new Function<JSONObject, AppVersionModel>() {
                    @Override
                    public AppVersionModel apply(JSONObject jsonObject) throws Exception {
                        AppVersionModel model = jsonObject.getObject("Version", AppVersionModel.class);
                        // An answer without "Version" becomes an empty model, because an RxJava 2
                        // map may not emit null.
                        return model == null ? new AppVersionModel() : model;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppVersionModel>() {
                    @Override
                    public void accept(AppVersionModel model) throws Exception {
                        // Example: server "105" against installed 104 calls offer(); "104" or
                        // lower does nothing. If currentVersionCode() throws here, RxJava passes
                        // the exception to the error consumer below.
                        if (NumberUtil.parseInt(model.getVersionCode()) > currentVersionCode()) {
                            offer(model);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network, decoding and lookup failures are only logged; the user sees
                        // nothing.
                        Logger.log(TAG, "update check failed: " + throwable);
                    }
                });
    }

    /**
     * Follows the screens of the running application (a new one after the process's application
     * changed).
     */
    private void watch() {
        Application application = Framework.getInstance().getApplication();
        if (application == mApplication) {
            return;
        }
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mApplication = application;
        // The old screen and any pending offer belonged to the previous Application.
        mResumed = null;
        mPending = null;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * versionCode of the installed app's manifest.
     */
    @SuppressWarnings("deprecation")
    private static int currentVersionCode() throws PackageManager.NameNotFoundException {
        Application application = Framework.getInstance().getApplication();
        return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
    }

    /**
     * With no resumed screen, or a finishing one, the model is parked in mPending for
     * onActivityResumed to retry; a later result replaces it.
     */
    private void offer(final AppVersionModel model) {
        if (mResumed == null || mResumed.isFinishing()) {
            mPending = model;
            return;
        }
        // Cleared before showing, so the next resume does not offer this version again.
        mPending = null;
        // Captured so the click opens the address from the screen that showed the dialog, even
        // after mResumed moves on.
        final Activity activity = mResumed;
        // Title example: VersionName "2.1" gives "发现新版本 2.1", an empty one just "发现新版本"; an empty
        // UpdateContent falls back to the fixed question.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本" + (TextUtils.isEmpty(model.getVersionName()) ? "" : " " + model.getVersionName()))
                .setMessage(TextUtils.isEmpty(model.getUpdateContent()) ? "是否更新到最新版本？" : model.getUpdateContent())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(model.getDownloadUrl())) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getDownloadUrl())));
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The new screen is recorded first, so the replayed offer() finds it and clears mPending.
        mResumed = activity;
        if (mPending != null) {
            offer(mPending);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared only if the pausing screen is still the one recorded, so a pause arriving after
        // another screen's resume does not wipe it.
        if (mResumed == activity) {
            mResumed = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
