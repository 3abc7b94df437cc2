package com.evnedor.android.library.baoliao.ui.publish;

import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * Publishing a report: its files are uploaded first (with progress), then the report is sent.
 */
public interface BaoliaoPublishContract {

    interface View extends IView {
        void showLoading();

        void hideLoading();

        void updateProgress(int progress);

        /**
         * All files are uploaded; the report itself is being sent.
         */
        void uploadFileSucceed();

        /**
         * The outcome, with the text to show.
         */
        void publish(boolean success, String message);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * RevelationType: 1 text only, 2 with pictures, 3 with a video, 4 with both. PicUrl and
         * VideoUrl name the files on the server (see SimpleUploadActivity.getUploadPaths), files
         * are their local paths for the upload.
         */
        void publish(String RevelationType, String RevelationTitle, String RevelationContent,
                     String PicUrl, String VideoUrl, List<String> files);
    }
}
