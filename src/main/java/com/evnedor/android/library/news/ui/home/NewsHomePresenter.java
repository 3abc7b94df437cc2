/*
 * Asks the injected channel list call for the home screen's channels, with empty parameters,
 * through the inherited excuteNoLoading. The result goes to the attached view's getChannelList.
 * Each callback checks view() first, so an answer arriving after the view has gone is dropped.
 */
package com.evnedor.android.library.news.ui.home;

import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall;
import com.evnedor.android.library.news.model.ChannelModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the news home's channel list, without a loading indicator; a failure reaches the view as
 * null.
 */
@ActivityScope
public class NewsHomePresenter extends AbstractPresenter<NewsHomeContract.View> implements NewsHomeContract.Presenter {
    @Inject
    GetNewsChannelListAsynCall mGetNewsChannelListAsynCall;

    @Inject
    public NewsHomePresenter() {
    }

    @Override
    public void getChannelList() {
        excuteNoLoading(mGetNewsChannelListAsynCall, AsynParams.create(), new AsynCallback<List<ChannelModel>>() {
            @Override
            public void onCallResponse(List<ChannelModel> data) {
                // view() can be null by the time the answer arrives, and then the list is
                // discarded rather than delivered.
                if (view() != null) {
                    view().getChannelList(data);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
                if (view() != null) {
                    // The throwable itself is not passed on, so the view has to treat a null list
                    // as a failure, unlike an empty list.
                    view().getChannelList(null);
                }
            }
        });
    }
}
