/*
 * Asks GetIndexMoubleAsynCall for the modules with empty params through excuteNoLoading, and
 * relays each outcome to the view's GetIndexMouble.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the site's service modules, quietly.
 */
@ActivityScope
public class ModulesMainPresenter extends AbstractPresenter<ModulesMainContract.View> implements ModulesMainContract.Presenter {
    /**
     * Field-injected by ModulesMainPresenter_MembersInjector after construction, so it is still
     * null inside the constructor.
     */
    @Inject
    GetIndexMoubleAsynCall mGetIndexMoubleAsynCall;

    @Inject
    public ModulesMainPresenter() {
    }

    @Override
    public void GetIndexMouble() {
        // Every call issues a new request; success forwards the data with a null reason, and
        // failure forwards the throwable's message with null data.
        excuteNoLoading(mGetIndexMoubleAsynCall, AsynParams.create(), new AsynCallback<List<ModulesModel>>() {
            @Override
            public void onCallResponse(List<ModulesModel> data) {
                view().GetIndexMouble(true, null, data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // The message may be null, which the contract allows for info.
                view().GetIndexMouble(false, throwable.getMessage(), null);
            }
        });
    }
}
