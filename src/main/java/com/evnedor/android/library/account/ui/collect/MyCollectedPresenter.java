package com.evnedor.android.library.account.ui.collect;

import com.evnedor.android.library.account.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.account.api.impl.GetCollectByUserGUIDAsynCall;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of "my collects": loads the signed-in user's collects of a kind and deletes collects
 * one request each, reporting every one to the view.
 */
@ActivityScope
public class MyCollectedPresenter extends AbstractPresenter<MyCollectedContract.View>
        implements MyCollectedContract.Presenter {
    @Inject
    GetCollectByUserGUIDAsynCall mGetCollectByUserGUIDAsynCall;
    @Inject
    DelUserCollectAsynCall mDelUserCollectAsynCall;

    @Inject
    public MyCollectedPresenter() {
    }

    @Override
    public void GetCollectByUserGUID(String collectType) {
        AsynParams params = AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId())
                .put("CollectType", collectType);
        excuteNoLoading(mGetCollectByUserGUIDAsynCall, params, new AsynCallback<List<NewsCollectModel>>() {
            @Override
            public void onCallResponse(List<NewsCollectModel> data) {
                view().GetCollectByUserGUID(true, null, data);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().GetCollectByUserGUID(false, throwable.getMessage(), null);
            }
        });
    }

    @Override
    public void delete(List<NewsCollectModel> list) {
        String userGUID = AccountHelper.getInstance().getUserId();
        // A copy: the view removes rows from the list it passed while the answers come in.
        for (final NewsCollectModel model : new ArrayList<>(list)) {
            excute(mDelUserCollectAsynCall, AsynParams.create("UserGUID", userGUID).put("ID", model.getID()),
                    new AsynCallback<Boolean>() {
                        @Override
                        public void onCallResponse(Boolean data) {
                            view().delete(true, model);
                        }

                        @Override
                        public void onCallError(Throwable throwable) {
                            view().delete(false, model);
                        }
                    });
        }
    }
}
