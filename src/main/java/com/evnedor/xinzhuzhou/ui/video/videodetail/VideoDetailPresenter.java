/*
 * Sends like, comment and share requests through two injected async calls and passes like and
 * comment results to the view. Likes and comments first check login and open the login screen
 * instead of sending; shares skip that check. Request errors reach the view as false, so the view
 * treats them like a server refusal. Shares use the same call as likes with an extra column
 * parameter, and both their results and their errors are dropped.
 */
package com.evnedor.xinzhuzhou.ui.video.videodetail;

import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.xinzhuzhou.api.impl.AddVideoCommentAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetAddNumAsynCall;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class VideoDetailPresenter extends AbstractPresenter<VideoDetailContract.View> implements VideoDetailContract.Presenter {

    @Inject
    GetAddNumAsynCall mGetAddNumAsynCall;
    @Inject
    AddVideoCommentAsynCall mAddVideoCommentAsynCall;

    @Inject
    public VideoDetailPresenter() {
    }


    @Override
    public void addZan(String aID, final int position) {
        if(!AccountHelper.getInstance().isLogin())
        {
            AccountNavigation.accountLogin();
            return;
        }
        // A like sends only the ID; addShare uses the same call with an added "col" of "ShareNum".
        excuteNoLoading(mGetAddNumAsynCall, AsynParams.create().put("id", aID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean result) {
                // The position is passed back unchanged, so the view updates the row that was
                // tapped.
                view().addZan(result,position);
            }

            @Override
            public void onCallError(Throwable error) {
                // Errors are reported as a failed like, so the view shows its failure toast.
                view().addZan(false,position);
            }
        });
    }


    @Override
    public void addPinglun(String videoID, String text) {
        if(!AccountHelper.getInstance().isLogin())
        {
            AccountNavigation.accountLogin();
            return;
        }
        // The comment request sends the video ID and the text under "videoID" and "comentContent".
        excuteNoLoading(mAddVideoCommentAsynCall, AsynParams.create().put("videoID",videoID).put("comentContent",text), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean result) {
                view().addPinglun(result);
            }

            @Override
            public void onCallError(Throwable error) {
                view().addPinglun(false);
            }
        });
    }

    @Override
    public void addShare(String id) {
        // Nothing happens on success or on error, so the share count is updated at best effort
        // with no feedback to the user.
        excuteNoLoading(mGetAddNumAsynCall, AsynParams.create().put("id", id).put("col","ShareNum"), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean result) {

            }

            @Override
            public void onCallError(Throwable error) {
            }
        });
    }



}
