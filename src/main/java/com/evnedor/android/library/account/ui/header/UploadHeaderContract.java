package com.evnedor.android.library.account.ui.header;

import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.io.File;

/**
 * MVP contract of the head picture screen: a picked image file is uploaded and made the user's
 * head picture.
 */
public interface UploadHeaderContract {
    interface View extends IView {
        void showLoading();

        void hideLoading();

        /**
         * On failure msg is the text to show, or null.
         */
        void upload(boolean success, String msg);
    }

    interface Presenter extends IPresenter<View> {
        void upload(File file);
    }
}
