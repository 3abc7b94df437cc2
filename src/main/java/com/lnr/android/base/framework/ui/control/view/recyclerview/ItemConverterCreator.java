package com.lnr.android.base.framework.ui.control.view.recyclerview;

/**
 * Makes a new ItemConverter each time it is asked, so adapters that register row types by key
 * never share one converter (and its state).
 */
public interface ItemConverterCreator<T> {

    ItemConverter<T> create();
}
