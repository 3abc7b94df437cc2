package com.lnr.android.base.framework.mvp.view;

/**
 * Marker for the view side of an MVP contract: the activity or fragment a presenter reports to.
 */
public interface IView {
}
