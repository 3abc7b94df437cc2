package com.evnedor.android.library.video.ui.live.imagetext;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

/**
 * MVP contract of an image-text live's posts: pages come back through RecyclerViewConract.View, a
 * first page (dtop "0") as a refresh, the next ones as loads.
 */
public interface ImageTextContract {

    interface View extends RecyclerViewConract.View {
    }

    interface Presenter extends IPresenter<View> {
        /**
         * num items of id after the first dtop.
         */
        void getImageTextList(String id, String num, String dtop);
    }
}
