/*
 * Turns VOD list and like requests into asynchronous calls and reports their outcome to the
 * attached view. Each method packs its arguments into AsynParams, hands the injected call to
 * excuteNoLoading from AbstractPresenter, and routes the success or error callback to the matching
 * view method. Like results pass the server's Boolean on success and false on any error, in both
 * cases with the model that was passed in, so the view knows which item was affected.
 */
package com.evnedor.android.library.video.ui.video.list;

import com.evnedor.android.library.video.api.impl.AddVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.DelVideoZanAsynCall;
import com.evnedor.android.library.video.api.impl.GetVideoListAsynCall;
import com.evnedor.android.library.video.model.VideoModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a VOD channel's videos page by page and likes them. A page asked for with dtop "0" comes
 * back as a refresh, any other as a load; a failure as success false with a null list.
 */
@ActivityScope
public class VideoListPresenter extends AbstractPresenter<VideoListContract.View> implements VideoListContract.Presenter {

    @Inject
    GetVideoListAsynCall mGetVideoListAsynCall;

    @Inject
    AddVideoZanAsynCall mAddVideoZanAsynCall;

    @Inject
    DelVideoZanAsynCall mDelVideoZanAsynCall;

    @Inject
    public VideoListPresenter() {
    }

    @Override
    public void getHotVideoList(String chid, String num, String dtop) {
        // This is captured before the call so the callback knows which view method to use: with
        // dtop "0" the result goes to view().refresh, and with any other value, such as "20", it
        // goes to view().load.
        final boolean refresh = "0".equals(dtop);
        AsynParams params = AsynParams.create("chid", chid)
                .put("num", num)
                .put("dtop", dtop);
        excuteNoLoading(mGetVideoListAsynCall, params, new AsynCallback<List<VideoModel>>() {
            @Override
            public void onCallResponse(List<VideoModel> data) {
                if (refresh) {
                    view().refresh(true, null, data);
                } else {
                    view().load(true, null, data);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
                if (refresh) {
                    view().refresh(false, throwable.getMessage(), null);
                } else {
                    view().load(false, throwable.getMessage(), null);
                }
            }
        });
    }

    @Override
    public void addZan(final VideoModel model) {
        // Only the model's ID is sent; the closure keeps the model itself so the callback can hand
        // the same object back to the view.
        excuteNoLoading(mAddVideoZanAsynCall, AsynParams.create("id", model.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().addZan(data, model);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().addZan(false, model);
            }
        });
    }

    @Override
    public void deleteZan(final VideoModel model) {
        // Mirrors addZan but uses the delete call; errors are likewise reported as false for the
        // same model.
        excuteNoLoading(mDelVideoZanAsynCall, AsynParams.create("id", model.getID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().deleteZan(data, model);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().deleteZan(false, model);
            }
        });
    }
}
