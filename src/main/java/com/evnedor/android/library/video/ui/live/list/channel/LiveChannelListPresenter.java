/*
 * Each call sends one request: type, page size and offset go into AsynParams for
 * GetLiveChannelListAsynCall. The answer is routed to the view's refresh or load, depending on
 * whether dtop was "0". view() is looked up when the callback runs, not when the request starts.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import com.evnedor.android.library.video.api.impl.GetLiveChannelListAsynCall;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the live channel list of one live type page by page, without a loading dialog; a failure
 * comes back as success false with a null list.
 */
@ActivityScope
public class LiveChannelListPresenter extends AbstractPresenter<LiveChannelListContract.View> implements LiveChannelListContract.Presenter {

    /**
     * Set by LiveChannelListPresenter_MembersInjector, after the constructor, together with the
     * inherited executor.
     */
    @Inject
    GetLiveChannelListAsynCall mGetLiveChannelListAsynCall;

    @Inject
    public LiveChannelListPresenter() {
    }

    @Override
    public void getLiveChannelList(String type, String num, String dtop) {
        // Decided before the request and captured by the callback, so each answer knows which kind
        // of page it is. Only the exact string "0" counts: "00" or null are treated as loads.
        final boolean refresh = "0".equals(dtop);
        // A null type from the fragment is passed on as the "type" value unchanged.
        AsynParams params = AsynParams.create("type", type)
                .put("num", num)
                .put("dtop", dtop);
        // excuteNoLoading runs the call without the loading dialog, so paging does not block the
        // screen.
        excuteNoLoading(mGetLiveChannelListAsynCall, params, new AsynCallback<List<LiveChannelModel>>() {
            @Override
            public void onCallResponse(List<LiveChannelModel> data) {
                // A successful answer goes to the view with a null message, whatever the size of
                // the list.
                if (refresh) {
                    view().refresh(true, null, data);
                } else {
                    view().load(true, null, data);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
                if (refresh) {
                    // The exception message may be null; it reaches the view together with a null
                    // list.
                    view().refresh(false, throwable.getMessage(), null);
                } else {
                    view().load(false, throwable.getMessage(), null);
                }
            }
        });
    }
}
