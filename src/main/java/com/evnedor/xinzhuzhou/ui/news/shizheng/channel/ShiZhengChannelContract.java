/*
 * Pairs an empty presenter interface with an empty view interface, and types the presenter to this
 * view through IPresenter<View>.
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng.channel;

import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

public interface ShiZhengChannelContract {
    interface Presenter extends IPresenter<View> {

    }

    interface View extends IView {

    }
}
