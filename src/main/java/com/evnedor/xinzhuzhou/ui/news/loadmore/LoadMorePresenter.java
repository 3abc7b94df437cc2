/*
 * Fetches one page of items for a news type and hands them to the view. getLoadMore sends the
 * offset, the page size and NewsType through the injected call. On success the JSON response is
 * turned into a list by Utils.getNewsTypeList for that same type. isRefresh selects view().refresh
 * or view().load on both success and failure.
 */
package com.evnedor.xinzhuzhou.ui.news.loadmore;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.Utils;
import com.evnedor.xinzhuzhou.api.impl.GetMoreIndex2AsynCall;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class LoadMorePresenter extends AbstractPresenter<LoadMoreContract.View>
        implements LoadMoreContract.Presenter {
    @Inject
    GetMoreIndex2AsynCall mGetMoreIndex2AsynCall;

    @Inject
    public LoadMorePresenter() {
    }

    @Override
    public void getLoadMore(final boolean isRefresh, String dtop, final String NewsType) {
        excuteNoLoading(mGetMoreIndex2AsynCall
                , AsynParams.create()
                        .put("dtop", dtop)
                        .put("top", Resource.API.PAGE + "")
                        .put("NewsType", NewsType)
                , new AsynCallback<JSONObject>() {
                    @Override
                    public void onCallResponse(JSONObject jsonObject) {
                        if (isRefresh) {
                            // The list is built from the response using the NewsType of this
                            // request, so parsing matches the type that was asked for.
                            view().refresh(true, "", Utils.getNewsTypeList(NewsType, jsonObject));
                        } else {
                            view().load(true, "", Utils.getNewsTypeList(NewsType, jsonObject));
                        }
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // On error the view gets false and a null list, through the same refresh
                        // or load path.
                        if (isRefresh) {
                            view().refresh(false, "", null);
                        } else {
                            view().load(false, "", null);
                        }
                    }
                });
    }
}
