package com.evnedor.android.library.account.ui.collect;

import com.evnedor.android.library.model.models.Collect;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * MVP contract of "my collects": the signed-in user's collects of one kind, and deleting them.
 */
public interface MyCollectedContract {
    interface View extends IView {
        /**
         * The collects; on failure success is false, msg the server's message (or null) and
         * list null.
         */
        void GetCollectByUserGUID(boolean success, String msg, List<? extends Collect> list);

        /**
         * Called once for each collect that delete() was asked to remove.
         */
        void delete(boolean success, NewsCollectModel model);
    }

    interface Presenter extends IPresenter<View> {
        void GetCollectByUserGUID(String collectType);

        void delete(List<NewsCollectModel> list);
    }
}
