/*
 * Loads one page of program models for the view. getJiemuList sends a fixed page size and the
 * caller's offset through the injected program-list call. The callback then reports success or
 * failure to view().refresh or view().load, depending on isRefresh.
 */
package com.evnedor.xinzhuzhou.ui.news.jiemu;

import com.evnedor.xinzhuzhou.api.impl.GetProgramDownListAsynCall;
import com.evnedor.xinzhuzhou.models.JiemuModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class JiemuPresenter extends AbstractPresenter<JiemuContract.View>
        implements JiemuContract.Presenter {
    @Inject
    GetProgramDownListAsynCall mGetProgramDownListAsynCall;

    @Inject
    public JiemuPresenter() {
    }

    @Override
    public void getJiemuList(final boolean isRefresh, final String dtop) {

        excuteNoLoading(mGetProgramDownListAsynCall
                , AsynParams.create()
                        .put("top", "10")
                        .put("dtop", dtop)
                , new AsynCallback<List<JiemuModel>>() {
                    @Override
                    public void onCallResponse(List<JiemuModel> jiemuModels) {
                        if (isRefresh) {
                            // On success the view receives true, an empty message and the list as
                            // returned.
                            view().refresh(true, "", jiemuModels);
                        } else {
                            view().load(true, "", jiemuModels);
                        }
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // On failure the view receives false and a null list, through the same
                        // refresh or load path the request started on.
                        if (isRefresh) {
                            view().refresh(false, "", null);
                        } else {
                            view().load(false, "", null);
                        }
                    }
                });
    }
}
