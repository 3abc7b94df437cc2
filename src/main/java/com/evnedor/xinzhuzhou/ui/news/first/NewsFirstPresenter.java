/*
 * Presenter for the home news page. Each public method runs one injected async call through
 * excuteNoLoading and passes the result to the matching view callback. On failure it passes null,
 * or false for addZan. addZan first requires a logged-in account; without one it opens login and
 * does not call the view. The call fields are filled by field injection after the no-arg
 * constructor has run, so they are still null inside the constructor.
 */
package com.evnedor.xinzhuzhou.ui.news.first;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.account.ui.AccountNavigation;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.xinzhuzhou.Utils;
import com.evnedor.xinzhuzhou.api.impl.GetAddNumAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetFirstNewsDataAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetFirstNewsDataNewAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetMoreIndex2AsynCall;
import com.evnedor.xinzhuzhou.models.HomeFirstModel;
import com.evnedor.xinzhuzhou.models.HomeNewsRootModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsFirstPresenter extends AbstractPresenter<NewsFirstContract.View> implements NewsFirstContract.Presenter {

    @Inject
    GetFirstNewsDataAsynCall mGetNewsFirstInfoAsynCall;

    @Inject
    GetListAdAsynCall mGetListAdAsynCall;

    @Inject
    GetMoreIndex2AsynCall mGetMoreIndex2AsynCall;

    @Inject
    GetAddNumAsynCall mGetAddNumAsynCall;

    @Inject
    GetFirstNewsDataNewAsynCall mGetFirstNewsDataNewAsynCall;

    /**
     * The body is empty; NewsFirstPresenter_Factory injects the fields into the instance after
     * creating it.
     */
    @Inject
    public NewsFirstPresenter() {
    }

    @Override
    public void getAdList() {
        // All request values are fixed, so every call asks for the same ad list.
        AsynParams params = AsynParams.create("Chid", "0")
                .put("ADType", "2")
                .put("ADFor", "4")
                .put("IsIndexAD", "False");
        excuteNoLoading(mGetListAdAsynCall, params, new AsynCallback<List<ADModel>>() {
            @Override
            public void onCallResponse(List<ADModel> model) {
                view().getAdList(model);
            }

            @Override
            public void onCallError(Throwable t) {
                // On failure the view gets null, not an empty list, so getAdList in the view must
                // handle null.
                view().getAdList(null);
            }
        });
    }

    @Override
    public void getFirstNewsData() {
        // No parameters are passed; the call object itself defines the request.
        excuteNoLoading(mGetNewsFirstInfoAsynCall, null, new AsynCallback<HomeNewsRootModel>() {
            @Override
            public void onCallResponse(HomeNewsRootModel model) {
                view().getNewsList(model);
            }

            @Override
            public void onCallError(Throwable t) {
                // A failed load still reaches the view, as getNewsList(null).
                view().getNewsList(null);
            }
        });
    }

    @Override
    public void getFirstNewsDataNew() {
        excuteNoLoading(mGetFirstNewsDataNewAsynCall, null, new AsynCallback<HomeFirstModel>() {
            @Override
            public void onCallResponse(HomeFirstModel model) {
                view().getNewsListNew(model);
            }

            @Override
            public void onCallError(Throwable t) {
                // Same pattern as getFirstNewsData, but for the HomeFirstModel endpoint.
                view().getNewsListNew(null);
            }
        });
    }

    @Override
    public void getLoadMore(String dtop, final String NewsType) {
        // NewsType "13" asks for top=4 items; any other type asks for 6. For example,
        // getLoadMore("20", "13") sends dtop=20, top=4 and NewsType=13. NewsType must be non-null,
        // or equals throws before any request is sent.
        excuteNoLoading(mGetMoreIndex2AsynCall, AsynParams.create()
                .put("dtop", dtop)
                .put("top", NewsType.equals("13") ? "4" : "6")
                .put("NewsType", NewsType), new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject model) {
                // Utils.getNewsTypeList turns the raw JSON into the list for this category.
                // NewsType is final so both callbacks can send it back to the view.
                view().getLoadMore(NewsType, Utils.getNewsTypeList(NewsType, model));
            }

            @Override
            public void onCallError(Throwable t) {
                view().getLoadMore(NewsType, null);
            }
        });
    }

    @Override
    public void addZan(String guid, final int position) {
        // When no one is logged in, this opens login and returns. The view gets no addZan callback
        // for this position.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountNavigation.accountLogin();
            return;
        }
        excuteNoLoading(mGetAddNumAsynCall, AsynParams.create().put("id", guid), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean model) {
                // The server's Boolean is passed through as it is. position is sent back so the
                // view updates the item that was tapped.
                view().addZan(model, position);
            }

            @Override
            public void onCallError(Throwable t) {
                view().addZan(false, position);
            }
        });
    }
}
