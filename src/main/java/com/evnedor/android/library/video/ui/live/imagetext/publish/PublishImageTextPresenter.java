/*
 * Each publish call packs title, content and picUrl into AsynParams for AddImageTextAsynCall. It
 * turns either the Boolean answer or the error into a single publish(success, message) call on the
 * view. Nothing is checked here, because the activity refuses empty text before calling.
 */
package com.evnedor.android.library.video.ui.live.imagetext.publish;

import com.evnedor.android.library.video.api.impl.AddImageTextAsynCall;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * Sends a post of the user's image-text live, with the loading dialog.
 */
@ActivityScope
public class PublishImageTextPresenter extends AbstractPresenter<PublishImageTextContract.View> implements PublishImageTextContract.Presenter {

    /**
     * Set by PublishImageTextPresenter_MembersInjector, after the constructor, together with the
     * inherited executor.
     */
    @Inject
    AddImageTextAsynCall mAddImageTextAsynCall;

    @Inject
    public PublishImageTextPresenter() {
    }

    @Override
    public void publish(String title, String content, String picUrl) {
        // The keys "title", "content" and "picUrl" name the request parameters; each value is
        // passed as given.
        AsynParams params = AsynParams.create("title", title)
                .put("content", content)
                .put("picUrl", picUrl);
        excute(mAddImageTextAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                // A false answer goes out with a null message, so the view shows its own default
                // failure text.
                view().publish(data, null);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // The exception message is passed on as the reason, and it may be null.
                view().publish(false, throwable.getMessage());
            }
        });
    }
}
