/*
 * Pairs the message list's view and presenter types. The view adds nothing to the common list
 * view, and the presenter adds one call, getData, which takes a refresh flag and the dtop paging
 * value as text.
 */
package com.evnedor.xinzhuzhou.ui.user.message;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

public interface HomeMessageContract {
    interface View extends RecyclerViewConract.View {

    }

    interface Presenter extends IPresenter<View> {

        void getData(boolean isrefresh, String dtop);

    }
}
