/*
 * Presenter for the user-center screen that runs three background requests and hands each result
 * to the matching view method. Every request goes through excuteNoLoading from AbstractPresenter,
 * so no loading state is shown. On error each callback still calls the view, passing null for the
 * count and banner data and an empty string for the URL, so the view always gets exactly one
 * answer per request. The three request objects arrive through field injection after the empty
 * constructor returns, and the executor is injected into the base class the same way, so no method
 * may be called before injection has finished.
 */
package com.evnedor.xinzhuzhou.ui.user;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.xinzhuzhou.api.impl.GetIndexMoubleAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetPersonalCenterCountAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetVisitorLoginUrlAsynCall;
import com.evnedor.xinzhuzhou.models.SomeUserCountModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped per activity, so views sharing that component receive one shared presenter instance.
 */
@ActivityScope
public class UserCenterPresenter extends AbstractPresenter<UserCenterContract.View>
        implements UserCenterContract.Presenter {
    @Inject
    GetPersonalCenterCountAsynCall mGetPersonalCenterCountAsynCall;
    @Inject
    GetVisitorLoginUrlAsynCall mGetVisitorLoginUrlAsynCall;
    @Inject
    GetIndexMoubleAsynCall mGetIndexMoubleAsynCall;

    /**
     * Left empty because the request fields are filled in afterwards by the members injector,
     * which the factory runs right after construction.
     */
    @Inject
    public UserCenterPresenter() {
    }

    @Override
    public void getSomeCount() {
        // Sends the current account's user id under the UserGUID key, read at call time so a
        // change of account is picked up on the next call.
        excuteNoLoading(mGetPersonalCenterCountAsynCall, AsynParams.create().put("UserGUID", AccountHelper.getInstance().getUserId()), new AsynCallback<SomeUserCountModel>() {
            @Override
            public void onCallResponse(SomeUserCountModel bean) {
                view().getSomeCount(bean);
            }

            @Override
            public void onCallError(Throwable error) {
                // Null stands for failure here, so the view's getSomeCount must accept a null
                // model.
                view().getSomeCount(null);
            }
        });
    }

    @Override
    public void getUrlJfsc() {
        excuteNoLoading(mGetVisitorLoginUrlAsynCall, AsynParams.create(), new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject bean) {
                // fastjson's getString returns null when the url key is missing, so the view can
                // receive null as well as a real value.
                view().getUrlJfsc(bean.getString("url"));
            }

            @Override
            public void onCallError(Throwable error) {
                // On failure the view receives an empty string, which it sees differently from a
                // null url in a successful response.
                view().getUrlJfsc("");
            }
        });
    }

    @Override
    public void getBanner() {
        excuteNoLoading(mGetIndexMoubleAsynCall, AsynParams.create(), new AsynCallback<List<ADModel>>() {
            @Override
            public void onCallResponse(List<ADModel> bean) {
                view().getBanner(bean);
            }

            @Override
            public void onCallError(Throwable error) {
                // Null marks a failed banner load; a successful call passes the list as it
                // arrived, which may be empty.
                view().getBanner(null);
            }
        });
    }
}
