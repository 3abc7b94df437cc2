/*
 * Loads pages of VideoModel for the list fragment and sends like requests. getData picks the index
 * call or the channel-list call, runs it with excuteNoLoading, and routes the outcome to
 * view().refresh or view().load according to isRefresh. A failure reports success false with a
 * null list. addZan checks login first, then sends the video id and returns the Boolean result, or
 * false on error, to view().addZan with the same position. The three call fields stay null until
 * the members injector runs after the no-arg constructor.
 */
package com.evnedor.xinzhuzhou.ui.video.videoitem;

import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.impl.GetAddNumAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVideoIndexAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVideoListAsynCall;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoItemPresenter extends AbstractPresenter<VideoItemContract.View> implements VideoItemContract.Presenter {

    @Inject
    GetVideoIndexAsynCall mGetVideoIndexAsynCall;
    @Inject
    GetVideoListAsynCall mGetVideoListAsynCall;
    @Inject
    GetAddNumAsynCall mGetAddNumAsynCall;
    @Inject
    public VideoItemPresenter() {
    }

    @Override
    public void getData(boolean isIndex, final boolean isRefresh,  String channelId, String dtop, String num) {
        if(isIndex){
            // The index request sends Resource.API.PAGE as num and the caller's dtop offset. It
            // sends no ChannelID, and the num argument is not used.
            excuteNoLoading(mGetVideoIndexAsynCall, AsynParams.create().put("num",Resource.API.PAGE+"").put("dtop",dtop), new AsynCallback<List<VideoModel>>() {
                @Override
                public void onCallResponse(List<VideoModel> videoModels) {
                    // isRefresh is final so the callback can read it. true replaces the list
                    // through refresh, and false appends through load.
                    if(isRefresh){
                        view().refresh(true,"",videoModels);
                    }else {
                        view().load(true,"",videoModels);
                    }
                }

                @Override
                public void onCallError(Throwable throwable) {
                    if(isRefresh){
                        view().refresh(false,"",null);
                    }else {
                        view().load(false,"",null);
                    }
                }
            });
        }else {
            // This request is the same as the index request plus ChannelID. For example, channel
            // "5" at offset "20" sends num, dtop=20 and ChannelID=5.
            excuteNoLoading(mGetVideoListAsynCall, AsynParams.create().put("num",Resource.API.PAGE+"").put("dtop",dtop).put
                    ("ChannelID",channelId), new AsynCallback<List<VideoModel>
                    >() {
                @Override
                public void onCallResponse(List<VideoModel> videoModels) {
                    if(isRefresh){
                        view().refresh(true,"",videoModels);
                    }else {
                        view().load(true,"",videoModels);
                    }
                }

                @Override
                public void onCallError(Throwable throwable) {

                    // A failure is routed the same way as a success, so the view's loading state
                    // for that mode ends.
                    if(isRefresh){
                        view().refresh(false,"",null);
                    }else {
                        view().load(false,"",null);
                    }
                }
            });
        }
    }

    @Override
    public void addZan(String videoID, final int position) {
        // When logged out, the login screen is opened and no like request is sent.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountNavigation.accountLogin();
            return;
        }
        // position is not sent to the server. The callback keeps it so the view can update the
        // cell that was tapped.
        excuteNoLoading(mGetAddNumAsynCall, AsynParams.create().put("id", videoID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean aBoolean) {
                view().addZan(aBoolean,position);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // Errors are turned into a false result, so the view handles only one outcome
                // type.
                view().addZan(false,position);
            }
        });
    }
}
