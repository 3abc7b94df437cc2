package com.evnedor.xinzhuzhou.ui.video.push;

import com.evnedor.android.library.news.model.ChannelModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * Publishing a short video: the channels to publish into, the upload of the chosen files and the
 * submission of the video.
 */
public interface VideoPushContract {

    interface View extends IView {
        /**
         * The channels, or null when they could not be loaded.
         */
        void getChannel(List<ChannelModel> dic);

        /**
         * Outcome of the publication; data is the text to show.
         */
        void publish(boolean OK, String data);

        void uploadFileSucceed();

        /**
         * Upload progress of the files.
         */
        void updateProgress(int progress);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends IPresenter<View> {
        void getChannel();

        /**
         * Uploads fileNames (when there are any), then submits the video: RevelationTitle is its
         * name, RevelationContent its introduction, ClassID its channel and VideoUrl its file.
         */
        void publish(String UserPhone, String ClassID, String RevelationType, String RevelationTitle,
                     String RevelationContent, String PicUrl, String VideoUrl, String FileDate,
                     String AudioName, String NoChangeName, String Latitude, String Longitude,
                     List<String> fileNames);
    }
}
