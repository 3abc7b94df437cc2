/*
 * Each call sends one request: the id, page size and offset go into AsynParams for
 * GetImageTextListAsynCall. The answer is routed to the view's refresh or load, depending on
 * whether dtop was "0". view() is looked up when the callback runs, not when the request starts.
 */
package com.evnedor.android.library.video.ui.live.imagetext;

import com.evnedor.android.library.video.api.impl.GetImageTextListAsynCall;
import com.evnedor.android.library.video.model.ImageTextModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads an image-text live's posts page by page, without a loading dialog; a failure comes back as
 * success false with a null list.
 */
@ActivityScope
public class ImageTextPresenter extends AbstractPresenter<ImageTextContract.View> implements ImageTextContract.Presenter {

    /**
     * Set by ImageTextPresenter_MembersInjector, after the constructor, together with the
     * inherited executor.
     */
    @Inject
    GetImageTextListAsynCall mGetImageTextListAsynCall;

    @Inject
    public ImageTextPresenter() {
    }

    @Override
    public void getImageTextList(String id, String num, String dtop) {
        // Decided before the request and captured by the callback, so each answer knows which kind
        // of page it belongs to. Only the exact string "0" counts: "00" or null are treated as
        // loads.
        final boolean refresh = "0".equals(dtop);
        AsynParams params = AsynParams.create("id", id)
                .put("num", num)
                .put("dtop", dtop);
        // excuteNoLoading runs the call without the loading dialog, so scrolling for more is not
        // blocked.
        excuteNoLoading(mGetImageTextListAsynCall, params, new AsynCallback<List<ImageTextModel>>() {
            @Override
            public void onCallResponse(List<ImageTextModel> data) {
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
