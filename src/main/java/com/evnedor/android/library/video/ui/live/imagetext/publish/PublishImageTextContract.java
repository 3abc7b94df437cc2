package com.evnedor.android.library.video.ui.live.imagetext.publish;

import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

/**
 * MVP contract of publishing a post in the user's image-text live.
 */
public interface PublishImageTextContract {

    interface View extends IView {
        /**
         * message: the server's reason when it refused the post, else null.
         */
        void publish(boolean success, String message);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * picUrl: the uploaded pictures' urls, comma separated, empty for none.
         */
        void publish(String title, String content, String picUrl);
    }
}
