/*
 * Turns the screen's requests into two asynchronous calls, one for a page of a user's videos and
 * one for their profile, and reports each result back to the bound view. Both calls receive
 * UserGUID and SubmitAdminID as parameters, and the video call also gets the dtop offset. On error
 * the view still gets a callback, with null, so it can keep what it already shows.
 */
package com.evnedor.xinzhuzhou.ui.user.shortvideo;

import com.evnedor.xinzhuzhou.api.impl.GetPersonalInfoAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalVideosAsynCall;
import com.evnedor.xinzhuzhou.models.PersonalInfoModel;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShortVideoUserPresenter extends AbstractPresenter<ShortVideoUserContract.View> implements ShortVideoUserContract.Presenter {
    @Inject
    GetPersonalVideosAsynCall mGetPersonalVideosAsynCall;
    @Inject
    GetPersonalInfoAsynCall mGetPersonalInfoAsynCall;

    @Inject
    public ShortVideoUserPresenter() {
    }

    @Override
    public void getVideo(boolean isRefresh, String userGuid, String submitAdminId, String dtop) {
        // The callback captures isRefresh and hands it back unchanged, so the view knows whether
        // to replace or append the page this reply belongs to.
        excuteNoLoading(mGetPersonalVideosAsynCall, AsynParams.create()
                .put("UserGUID", userGuid)
                .put("SubmitAdminID", submitAdminId)
                .put("dtop", dtop), new AsynCallback<List<VideoModel>>() {
            @Override
            public void onCallResponse(List<VideoModel> value) {
                view().getVideo(isRefresh, value);
            }

            @Override
            public void onCallError(Throwable error) {
                // Null tells the view there is no page, and the activity then leaves its list as
                // it is.
                view().getVideo(isRefresh, null);
            }
        });
    }

    @Override
    public void getUserInfo(String userGuid, String submitAdminId) {
        excuteNoLoading(mGetPersonalInfoAsynCall, AsynParams.create()
                .put("UserGUID", userGuid)
                .put("SubmitAdminID", submitAdminId), new AsynCallback<PersonalInfoModel>() {
            @Override
            public void onCallResponse(PersonalInfoModel value) {
                view().getUserInfo(value);
            }

            @Override
            public void onCallError(Throwable error) {
                view().getUserInfo(null);
            }
        });
    }
}
