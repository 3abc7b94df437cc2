/*
 * Presenter that requests ads for a channel through an injected async call and forwards the result
 * to the attached view. A success passes the list, and an error passes null, so the view has to
 * treat null as "nothing to show".
 */
package com.evnedor.xinzhuzhou.ui.baoliao;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.android.library.resource.Resource;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BaoliaoPresenter extends AbstractPresenter<BaoliaoContract.View> implements BaoliaoContract.Presenter {
    /**
     * Package-private so that the same-package injector can assign it. It is set only after
     * construction.
     */
    @Inject
    GetListAdAsynCall mGetListAdAsynCall;

    @Inject
    public BaoliaoPresenter() {

    }

    @Override
    public void getListAd(String CHID) {
        // Only Chid varies per call. The sign and the other three values are fixed strings sent as
        // given.
        AsynParams asynParams = AsynParams.create("sign", Resource.API.SIGN)
                .put("Chid", CHID)
                .put("ADType", "2")
                .put("ADFor", "1")
                .put("IsIndexAD", "False");

        // Both callbacks report through the same view method, so the view never gets a separate
        // error signal.
        excuteNoLoading(mGetListAdAsynCall, asynParams, new AsynCallback<List<ADModel>>() {
            @Override
            public void onCallResponse(List<ADModel> response) {
                view().getListAd(response);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().getListAd(null);
            }
        });
    }
}
