package com.evnedor.android.library.video.ui.live.list.channel;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

/**
 * MVP contract of the live channel list of one live type: pages come back through
 * RecyclerViewConract.View, a first page (dtop "0") as a refresh, the next ones as loads.
 */
public interface LiveChannelListContract {

    interface View extends RecyclerViewConract.View {
    }

    interface Presenter extends IPresenter<View> {
        /**
         * num items of type after the first dtop.
         */
        void getLiveChannelList(String type, String num, String dtop);
    }
}
