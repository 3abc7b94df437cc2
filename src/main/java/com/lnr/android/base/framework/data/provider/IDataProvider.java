package com.lnr.android.base.framework.data.provider;

/**
 * Something one module offers to the others under a key in DataProviderManager; put() hands it
 * the data to act on (for example the fields of a news item to open).
 */
public interface IDataProvider<T> {

    void put(T data);
}
