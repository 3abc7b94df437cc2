/*
 * Turns the activity's publish request into AddRevelationAsynCall parameters, then sends them
 * either at once or after the Uploader has pushed every file. Upload progress and failure go back
 * through view(). The call's result arrives through excute's callback and ends in View.publish.
 * One Uploader per presenter is kept across publishes and released in unBindView.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import com.evnedor.android.library.baoliao.api.impl.AddRevelationAsynCall;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.common.upload.Uploader;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Publishes a report: uploads its files through the Uploader (when there are any), then sends
 * the report as the signed-in user. A new publish cancels an upload still running.
 */
@ActivityScope
public class BaoliaoPublishPresenter extends AbstractPresenter<BaoliaoPublishContract.View> implements BaoliaoPublishContract.Presenter {
    @Inject
    AddRevelationAsynCall mAddRevelationAsynCall;

    /**
     * Created on the first publish and reused; it is cancelled at the start of each later publish
     * and released when the view unbinds.
     */
    protected Uploader mUploader;

    @Inject
    public BaoliaoPublishPresenter() {
    }

    @Override
    public void publish(String RevelationType, String RevelationTitle, String RevelationContent,
                        String PicUrl, String VideoUrl, List<String> files) {
        AccountModel user = AccountHelper.getInstance().getUser();
        // With no signed-in user, UserPhone is sent as null rather than stopping the publish;
        // FileDate is today's date as eight digits, year then month then day, and both coordinates
        // are "0".
        final AsynParams params = AsynParams.create("UserPhone", user == null ? null : user.getUserPhone())
                .put("ClassID", "")
                .put("RevelationType", RevelationType)
                .put("RevelationTitle", RevelationTitle)
                .put("RevelationContent", RevelationContent)
                .put("PicUrl", PicUrl)
                .put("VideoUrl", VideoUrl)
                .put("FileDate", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()))
                .put("Latitude", "0")
                .put("Longitude", "0");

        // The first call creates the uploader; later calls cancel whatever it is still doing
        // before starting again.
        if (mUploader == null) {
            mUploader = new Uploader();
        } else {
            mUploader.cancel();
        }
        // Without files the report is sent at once, with no loading or progress callbacks from the
        // uploader.
        if (files == null || files.isEmpty()) {
            publish(params);
            return;
        }
        mUploader.upload(files, new Uploader.OnUploadCallback() {
            @Override
            public void onBegin() {
                view().showLoading();
            }

            @Override
            public void onUploading(int total, int progress) {
                view().updateProgress(progress);
            }

            @Override
            public void onSucceed() {
                view().uploadFileSucceed();
                // params is final, so this callback sends the values built above once every file
                // is uploaded.
                publish(params);
            }

            @Override
            public void onFailed(int responseCode, String response) {
                view().hideLoading();
                // An upload failure ends the flow here, and the report is never sent.
                view().publish(false, "文件上传失败！");
            }
        });
    }

    private void publish(AsynParams params) {
        excute(mAddRevelationAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                // A false response shows 发布失败！ through the same view method, which leaves the
                // screen open.
                view().publish(data, data ? "发布成功！" : "发布失败！");
            }

            @Override
            public void onCallError(Throwable throwable) {
                // The exception's own message is shown as it is; only a null message falls back to
                // 发布失败！.
                String message = throwable.getMessage();
                view().publish(false, message == null ? "发布失败！" : message);
            }
        });
    }

    @Override
    public void unBindView() {
        // The uploader is released while the view is still bound, before the base class unbinds
        // it.
        if (mUploader != null) {
            mUploader.release();
        }
        super.unBindView();
    }
}
