/*
 * Serves the politics screen's two requests through excuteNoLoading. refresh runs the injected
 * refresh call with the channel id and top, then hands the PoliticsModel to the view, or null on
 * error. loadMore runs the child list call with top, dtop and the channel id, and reports the
 * outcome through the view's load. Both calls are injected fields, so they must be set before
 * either method runs, and each callback reaches the view through view().
 */
package com.evnedor.xinzhuzhou.ui.news.shizheng;

import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.xinzhuzhou.api.impl.RefreshPoliticsListAsynCall;
import com.evnedor.xinzhuzhou.models.PoliticsModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShiZhengPresenter extends AbstractPresenter<ShiZhengContract.View> implements ShiZhengContract.Presenter {
    @Inject
    RefreshPoliticsListAsynCall mRefreshPoliticsListAsynCall;
    @Inject
    LoadGetNewsChildUpListAsynCall mLoadGetNewsChildUpListAsynCall;

    @Inject
    public ShiZhengPresenter() {
    }

    @Override
    public void refresh(String chId, String top) {
        // The channel id goes under the key "ChId" here, while loadMore sends it as "chid".
        excuteNoLoading(mRefreshPoliticsListAsynCall, AsynParams.create("ChId",chId).put("top",top), new AsynCallback<PoliticsModel>() {
            @Override
            public void onCallResponse(PoliticsModel model) {
                view().refresh(model);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // Null is how the view learns that the request failed. The view then keeps any
                // existing list or shows the empty layout.
                view().refresh(null);
            }
        });
    }

    @Override
    public void loadMore(String chid, String top, String dtop) {
        AsynParams params = AsynParams.create()
                .put("top", top)
                .put("dtop", dtop)
                .put("chid", chid);
        // Success is reported as (true, null, list) and failure as (false, message, null). The
        // message comes from getMessage and may be null.
        excuteNoLoading(mLoadGetNewsChildUpListAsynCall, params, new AsynCallback<List<NewsListModel>>() {

            @Override
            public void onCallResponse(List<NewsListModel> listModels) {
                view().load(true,null,listModels);
            }

            @Override
            public void onCallError(Throwable throwable) {
                //上拉加载时，数据加载失败返回null就可以了
                view().load(false,throwable.getMessage(),null);
            }
        });
    }
}
