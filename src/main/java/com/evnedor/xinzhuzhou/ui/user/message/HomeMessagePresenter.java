/*
 * Fetches home messages for a given dtop value through GetPushUpAsynCall without a loading
 * indicator and reports each result to the view. The isrefresh flag decides whether the view gets
 * the result through refresh or through load, on success and on failure alike.
 */
package com.evnedor.xinzhuzhou.ui.user.message;

import com.evnedor.xinzhuzhou.api.impl.GetPushUpAsynCall;
import com.evnedor.xinzhuzhou.models.HomeMessageModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeMessagePresenter extends AbstractPresenter<HomeMessageContract.View> implements HomeMessageContract.Presenter {

    @Inject
    GetPushUpAsynCall mGetPushUpAsynCall;

    @Inject
    public HomeMessagePresenter() {
    }

    @Override
    public void getData(final boolean isrefresh, String dtop) {
        // excuteNoLoading runs the injected call, so the members injector must have set
        // mGetPushUpAsynCall before getData is called.
        excuteNoLoading(mGetPushUpAsynCall, AsynParams.create()
                .put("dtop", dtop)
            , new AsynCallback<List<HomeMessageModel>>() {
                @Override
                public void onCallResponse(List<HomeMessageModel> data) {
                    if (isrefresh)
                        view().refresh(true, "", data);
                    else
                        view().load(true, "", data);
                }

                @Override
                public void onCallError(Throwable error) {
                    // A failure passes false and a null list and drops the error, so the view must
                    // handle null data on this path.
                    if (isrefresh)
                        view().refresh(false, "", null);
                    else
                        view().load(false, "", null);
                }
            });
    }
}
