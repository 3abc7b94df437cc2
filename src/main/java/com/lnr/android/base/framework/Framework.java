package com.lnr.android.base.framework;

import android.app.Application;

import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.DaggerApplicationComponent;

import org.greenrobot.greendao.AbstractDaoSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the framework: the application and its Dagger component, the library modules,
 * the base urls that http calls are made on (by key, "base" being the app's server) and the
 * greenDAO sessions that database calls look their DAOs up in.
 */
public class Framework {
    /**
     * System property that sets the url of "base"; read when the framework starts for an
     * application.
     */
    public static final String BASE_URL_PROPERTY = "app.base.url";
    /**
     * Url of "base" when the property is not set.
     */
    public static final String DEFAULT_BASE_URL = "http://localhost/";
    public static final String URL_BASE = "base";

    private static final Framework INSTANCE = new Framework();

    private Application mApplication;
    private ApplicationComponent mApplicationComponent;
    private final Map<String, String> mUrls = new HashMap<>();
    private final List<AbstractDaoSession> mDaoSessions = new ArrayList<>();

    private Framework() {
        registeUrl(URL_BASE, System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }

    public static Framework getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the framework for application, as a new process would: the url of "base" is read
     * again from the system property and no database session is registered yet.
     */
    synchronized void setApplication(Application application) {
        mApplication = application;
        mApplicationComponent = DaggerApplicationComponent.builder().application(application).build();
        registeUrl(URL_BASE, System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
        mDaoSessions.clear();
    }

    /**
     * Starts the library modules, in the order given; each IComponent gets init(application).
     */
    public void initModule(Application application, Object... components) {
        for (Object component : components) {
            if (component instanceof IComponent) {
                ((IComponent) component).init(application);
            }
        }
    }

    public Application getApplication() {
        return mApplication;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Sets the url http calls use for key; Retrofit needs it to end with '/', which is added
     * when missing.
     */
    public synchronized void registeUrl(String key, String url) {
        mUrls.put(key, url.endsWith("/") ? url : url + "/");
    }

    public synchronized String getUrl(String key) {
        return mUrls.get(key);
    }

    public synchronized void registeDaoSession(AbstractDaoSession session) {
        mDaoSessions.add(session);
    }

    public synchronized List<AbstractDaoSession> getDaoSessions() {
        return new ArrayList<>(mDaoSessions);
    }
}
