package com.evnedor.android.library.video.ui.video.list;

import com.evnedor.android.library.video.model.VideoModel;
import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

/**
 * MVP contract of a VOD video list (a programme's episodes, a circle module's videos) and of the
 * screen that plays one of them: pages of a channel's videos, and liking a video or taking the
 * like back.
 */
public interface VideoListContract {

    interface View extends RecyclerViewConract.View {
        /**
         * success: whether the like was taken; model is the video liked.
         */
        void addZan(boolean success, VideoModel model);

        /**
         * success: whether the like was taken back; model is the video.
         */
        void deleteZan(boolean success, VideoModel model);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * A page of num videos of channel chid after the first dtop; dtop "0" is a refresh.
         */
        void getHotVideoList(String chid, String num, String dtop);

        void addZan(VideoModel model);

        void deleteZan(VideoModel model);
    }
}
