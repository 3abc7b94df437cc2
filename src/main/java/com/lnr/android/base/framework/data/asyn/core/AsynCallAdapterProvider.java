package com.lnr.android.base.framework.data.asyn.core;

import java.util.EnumMap;
import java.util.Map;

/**
 * Holds one adapter per source type; AbstractAsynCall's http() and database() come from here, and
 * code outside a call (such as a parser that needs a DAO) can ask for them too.
 */
public class AsynCallAdapterProvider {
    private static final AsynCallAdapterProvider INSTANCE = new AsynCallAdapterProvider();

    private final Map<AsynCallAdapterType, AsynCallAdapter> mAdapters = new EnumMap<>(AsynCallAdapterType.class);

    private AsynCallAdapterProvider() {
        mAdapters.put(AsynCallAdapterType.HTTP, new HttpAsynCallAdapter());
        mAdapters.put(AsynCallAdapterType.DATABASE, new DatabaseAsynCallAdapter());
    }

    public static AsynCallAdapterProvider getInstance() {
        return INSTANCE;
    }

    public AsynCallAdapter get(AsynCallAdapterType type) {
        return mAdapters.get(type);
    }
}
