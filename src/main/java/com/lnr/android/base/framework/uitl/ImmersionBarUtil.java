package com.lnr.android.base.framework.uitl;

import android.support.v4.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Status bar set-ups for screens.
 */
public class ImmersionBarUtil {

    /**
     * A status bar the fragment's content does not reach under (the content fits the system
     * windows); the caller adds colours and fonts and the base fragment applies it.
     */
    public static ImmersionBar buildNotImmersion(Fragment fragment) {
        return ImmersionBar.with(fragment.getActivity()).fitsSystemWindows(true);
    }
}
