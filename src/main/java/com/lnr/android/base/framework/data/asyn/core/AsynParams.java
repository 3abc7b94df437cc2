package com.lnr.android.base.framework.data.asyn.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Named arguments of an async call, built by chaining put() and read back by the call with get().
 */
public class AsynParams {
    private final Map<String, Object> mParams = new HashMap<>();

    public static AsynParams create() {
        return new AsynParams();
    }

    public static AsynParams create(String key, Object value) {
        return new AsynParams().put(key, value);
    }

    public AsynParams put(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    /**
     * The value stored under key, typed as the caller expects it; null when it was never put.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) mParams.get(key);
    }
}
