/*
 * Pairs each view callback with a presenter request: addZan and addPinglun report back through the
 * view's methods of the same name with a success flag, while addShare has no callback.
 */
package com.evnedor.xinzhuzhou.ui.video.videodetail;

import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

public interface VideoDetailContract {

    interface View extends IView {

        void addZan(boolean result,int position);

        void addPinglun(boolean result);
    }


    interface Presenter extends IPresenter<View> {
        void addZan(String aid,int position);

        void addPinglun(String aid,String text);

        void addShare(String id);
    }
}
