package com.lnr.android.base.framework.data.provider;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of IDataProviders by key, so that a module can use what another one offers without
 * depending on it.
 */
public class DataProviderManager {
    private static final DataProviderManager INSTANCE = new DataProviderManager();

    private final Map<String, IDataProvider<?>> mProviders = new HashMap<>();

    private DataProviderManager() {
    }

    public static DataProviderManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registe(String key, IDataProvider<?> provider) {
        mProviders.put(key, provider);
    }

    /**
     * The provider registered under key, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> IDataProvider<T> get(String key) {
        return (IDataProvider<T>) mProviders.get(key);
    }
}
