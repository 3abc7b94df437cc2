package com.evnedor.android.library.video.ui.live.chat;

import com.lnr.android.base.framework.mvp.RecyclerViewConract;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;

/**
 * MVP contract of a live channel's chat: pages of comments (newest first) through
 * RecyclerViewConract.View, a first page (dtop "0") as a refresh; and sending a comment.
 */
public interface LiveChatContract {

    interface View extends RecyclerViewConract.View {
        /**
         * message: the server's reason when it refused the comment, else null.
         */
        void addComment(boolean success, String message);
    }

    interface Presenter extends IPresenter<View> {
        void getCommentList(String id, String num, String dtop);

        void addComment(String id, String content);
    }
}
