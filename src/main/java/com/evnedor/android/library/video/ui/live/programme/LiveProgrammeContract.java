package com.evnedor.android.library.video.ui.live.programme;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

/**
 * MVP contract of a live channel's programme list (节目单): the whole list comes back at once as a
 * refresh of RecyclerViewConract.View.
 */
public interface LiveProgrammeContract {

    interface View extends RecyclerViewConract.View {
    }

    interface Presenter extends IPresenter<View> {
        void getProgrammeList(String id, String tabCode);
    }
}
