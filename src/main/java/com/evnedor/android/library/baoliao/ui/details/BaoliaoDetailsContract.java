package com.evnedor.android.library.baoliao.ui.details;

import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.mvp.view.IView;

import java.util.List;

/**
 * One report's actions: its comments (a page at a time), adding a comment, a thumbs-up for a
 * comment, liking and unliking it, and reporting it. Each write answers with whether it worked; a
 * failed comment page comes as null.
 */
public interface BaoliaoDetailsContract {

    interface View extends IView {
        void addZan(boolean success);

        void deleteZan(boolean success);

        void addBaoliaoComment(boolean success);

        void report(boolean success);

        void dingRevelationComment(boolean success, BaoliaoCommentModel model);

        void getBaoliaoCommentListRefresh(List<BaoliaoCommentModel> data);

        void getBaoliaoCommentListLoad(List<BaoliaoCommentModel> data);
    }

    interface Presenter extends IPresenter<View> {
        void addZan(String id);

        void deleteZan(String id);

        void addBaoliaoComment(String id, String content);

        void report(String id, String content);

        void dingRevelationComment(BaoliaoCommentModel model);

        /**
         * The first page of the report's comments.
         */
        void getBaoliaoCommentListRefresh(String id);

        /**
         * The next page, after the dtop comments already shown.
         */
        void getBaoliaoCommentListLoad(String id, int dtop);
    }
}
