/*
 * Loads one video's comments through GetVideoCommentsAsynCall without showing a loading indicator
 * and reports the outcome to the view. The isRefresh flag picks between replacing the list and
 * appending to it, for both success and failure.
 */
package com.evnedor.xinzhuzhou.ui.video.videocomment;

import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.xinzhuzhou.api.impl.GetVideoCommentsAsynCall;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 视频评论
 */
@ActivityScope
public class VideoCommentPresenter extends AbstractPresenter<VideoCommentContract.View> implements VideoCommentContract.Presenter {

    @Inject
    GetVideoCommentsAsynCall mGetVideoCommentsAsynCall;

    @Inject
    public VideoCommentPresenter() {

    }

    @Override
    public void getList(final boolean isRefresh,String videoID,String ID) {
        // videoID and the paging cursor ID are sent as the "videoID" and "dtop" parameters; the
        // activity sends "0" for the first page.
        excuteNoLoading(mGetVideoCommentsAsynCall, AsynParams.create()
                .put("videoID", videoID)
                .put("dtop", ID),new AsynCallback<List<NewsCommentModel>>() {
            @Override
            public void onCallResponse(List<NewsCommentModel> response) {
                if (isRefresh)
                    view().refresh(true, "", response);
                else
                    view().load(true, "", response);
            }

            @Override
            public void onCallError(Throwable error) {
                // On error the view receives false with a null list, through the same refresh or
                // load path as the request.
                if (isRefresh)
                    view().refresh(false, "", null);
                else
                    view().load(false, "", null);
            }
        });
    }
}
