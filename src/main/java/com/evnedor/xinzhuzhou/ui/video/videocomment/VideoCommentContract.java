/*
 * Declares the comment screen's MVP pair: a view that uses the shared RecyclerView contract and a
 * presenter that loads one video's comments.
 */
package com.evnedor.xinzhuzhou.ui.video.videocomment;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

public interface VideoCommentContract {
    interface View  extends RecyclerViewConract.View {

    }

    interface Presenter extends IPresenter<VideoCommentContract.View> {
        void getList(boolean ispull ,String videoID,  String ID);
    }
}
