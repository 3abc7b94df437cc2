/*
 * Fetches the channel list for the short-video screen. getChannel runs the injected
 * GetChannelsAsynCall with empty parameters through excuteNoLoading and forwards the outcome to
 * the attached view. A successful response is passed on as is and an error becomes null, so the
 * view chooses between its content and its error state from that one argument.
 */
package com.evnedor.xinzhuzhou.ui.video;

import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.xinzhuzhou.api.impl.GetChannelsAsynCall;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShortVideoPresenter extends AbstractPresenter<ShortVideoContract.View> implements ShortVideoContract.Presenter {
    @Inject
    GetChannelsAsynCall mGetChannelsAsynCall;

    /**
     * Empty constructor; the call field and the inherited executor are filled in afterwards by the
     * members injector.
     */
    @Inject
    public ShortVideoPresenter() {
    }


    @Override
    public void getChannel() {
        excuteNoLoading(mGetChannelsAsynCall,
                AsynParams.create(),
                new AsynCallback<List<ChannelModel>>() {
                    @Override
                    public void onCallResponse(List<ChannelModel> channelModels) {
                        view().getChannel(channelModels);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        view().getChannel(null);
                    }
                });
    }
}
