/*
 * Turns the details screen's four requests into calls run through the inherited excute and
 * excuteNoLoading helpers, each with an AsynParams map keyed by the server's parameter names.
 * Replies come back through anonymous AsynCallback objects that report to the attached view. Every
 * failure is turned into null or false, so the view sees one shape of answer. The four call
 * objects are injected fields, so a presenter works only once its members injector has filled
 * them.
 */
package com.evnedor.android.library.news.ui.details.web;

import com.evnedor.android.library.news.api.impl.AddNewsCollectAsynCall;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall;
import com.evnedor.android.library.news.api.impl.DelNewsCollectAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsDetailAsynCall;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * Presenter of the news details screen: loads the article (the screen shows its own loading state), collects and
 * uncollects it for the logged-in user and counts shares.
 */
@ActivityScope
public class BaseNewsPresenter extends AbstractPresenter<NewsDetailsContract.View> implements NewsDetailsContract.Presenter {
    /**
     * Package-private, not private, because BaseNewsPresenter_MembersInjector assigns these fields
     * directly; each stays null until injectMembers runs.
     */
    @Inject
    GetNewsDetailAsynCall mGetNewsDetailAsynCall;
    @Inject
    AddNewsCollectAsynCall mAddNewsCollectAsynCall;
    @Inject
    DelNewsCollectAsynCall mDelNewsCollectAsynCall;
    @Inject
    AddShareNumAsynCall mAddShareNumAsynCall;

    @Inject
    public BaseNewsPresenter() {
    }

    @Override
    public void getNewsDetail(String resourceGuid, String resourceType) {
        // Sends ResourceGUID and ResourceType; unlike the collect calls, this one goes through
        // excuteNoLoading.
        excuteNoLoading(mGetNewsDetailAsynCall, AsynParams.create("ResourceGUID", resourceGuid).put("ResourceType", resourceType),
                new AsynCallback<NewsDetailModel>() {
                    @Override
                    public void onCallResponse(NewsDetailModel data) {
                        // When view() returns null the reply is dropped, so a result arriving
                        // after the screen has detached does nothing; the callbacks below follow
                        // the same rule.
                        if (view() != null) {
                            view().getNewsDetail(data);
                        }
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        if (view() != null) {
                            // Null is the contract's signal for no article, and the activity shows
                            // its error state from it.
                            view().getNewsDetail(null);
                        }
                    }
                });
    }

    @Override
    public void addNewsCollect(String resourceGuid) {
        excute(mAddNewsCollectAsynCall, AsynParams.create("ResourceGUID", resourceGuid), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                if (view() != null) {
                    view().addNewsCollect(data);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
                if (view() != null) {
                    // A failed request reports false, the same as a refusal from the server, so
                    // the view cannot tell the two apart.
                    view().addNewsCollect(false);
                }
            }
        });
    }

    @Override
    public void deleteNewsCollect(String resourceGuid) {
        excute(mDelNewsCollectAsynCall, AsynParams.create("ResourceGUID", resourceGuid), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                if (view() != null) {
                    view().deleteNewsCollect(data);
                }
            }

            @Override
            public void onCallError(Throwable throwable) {
                if (view() != null) {
                    view().deleteNewsCollect(false);
                }
            }
        });
    }

    /**
     * The count is the server's business; the screen is not told the outcome.
     */
    @Override
    public void addShareNum(String resourceGuid) {
        // Neither callback touches view(), so this behaves the same whether or not a view is
        // attached when the reply comes.
        excuteNoLoading(mAddShareNumAsynCall, AsynParams.create("ResourceGUID", resourceGuid), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
            }

            @Override
            public void onCallError(Throwable throwable) {
            }
        });
    }
}
