package com.lnr.android.base.framework.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in the process, in the order they were created; FrameworkApplication
 * registers it for the activity lifecycle. The app names its main (home) activity, and exit()
 * closes them all, that one last.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mMainActivity;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void setMainActivity(Activity activity) {
        mMainActivity = activity;
    }

    /**
     * Finishes every activity, newest first, and the main activity last.
     */
    public void exit() {
        List<Activity> activities = new ArrayList<>(mActivities);
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != mMainActivity && !activity.isFinishing()) {
                activity.finish();
            }
        }
        if (mMainActivity != null && !mMainActivity.isFinishing()) {
            mMainActivity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
        if (mMainActivity == activity) {
            mMainActivity = null;
        }
    }
}
