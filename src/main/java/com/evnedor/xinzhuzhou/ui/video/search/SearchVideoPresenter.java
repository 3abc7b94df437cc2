/*
 * Runs the video search request with a loading indicator and forwards the result to the view,
 * echoing the refresh flag so the view knows whether to replace or append.
 */
package com.evnedor.xinzhuzhou.ui.video.search;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.xinzhuzhou.api.impl.SearchVideoAsynCall;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchVideoPresenter extends AbstractPresenter<SearchVideoContract.View> implements SearchVideoContract.Presenter {

    @Inject
    SearchVideoAsynCall mSearchVideoAsynCall;

    @Inject
    public SearchVideoPresenter() {
    }

    /**
     * @param isRefresh 是否刷新
     * @param VideoName 视频名字
     * @param dtop      查询的起点
     */
    @Override
    public void getList(final boolean isRefresh, String VideoName, String dtop) {

        // The page size comes from Resource.API.PAGE and is sent as a string, together with the
        // query and the caller's dtop offset.
        excuteWithLoading(mSearchVideoAsynCall,
                AsynParams.create().put("VideoName", VideoName).put("num", Resource.API.PAGE + "").put("dtop", dtop),
                new AsynCallback<List<VideoModel>>() {
                    @Override
                    public void onCallResponse(List<VideoModel> DTOList) {
                        view().getList(isRefresh, DTOList);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // Errors become a null list, which the view treats as nothing to add; the
                        // error itself is not shown here.
                        view().getList(isRefresh, null);
                    }
                });
    }
}
