/*
 * Pairs the video list view and its presenter: the presenter loads pages and sends likes, and the
 * view receives each like's result along with the item position.
 */
package com.evnedor.xinzhuzhou.ui.video.videoitem;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

public interface VideoItemContract {
    interface View extends RecyclerViewConract.View {
        void addZan(boolean result, int position);
    }
    interface Presenter extends IPresenter<View> {
        void addZan(String id, int position);
        void getData(boolean isIndex, boolean isRefresh, String channelId, String dtop, String num);
    }
}
