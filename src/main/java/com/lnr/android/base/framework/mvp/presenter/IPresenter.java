package com.lnr.android.base.framework.mvp.presenter;

/**
 * Presenter side of an MVP contract. The screen that lists a presenter in getIPresenters()
 * attaches itself after injection and detaches when it is destroyed.
 */
public interface IPresenter<V> {

    void attachView(V view);

    void unBindView();
}
