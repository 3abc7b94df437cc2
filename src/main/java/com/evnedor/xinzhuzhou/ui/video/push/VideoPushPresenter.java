/*
 * Drives the video publishing screen: it loads the channel list for the view, and it submits a new
 * video by first uploading any local files through one reused Uploader and only then sending the
 * add-video request. Publishing gathers every form field into one AsynParams. The final request
 * reads only the title, user id, content, class id and video URL from it, under its own key names.
 * Upload progress, upload results and the publish outcome (a success flag plus a message) all go
 * back through view(). unBindView releases the uploader before the base class unbinds the view.
 */
package com.evnedor.xinzhuzhou.ui.video.push;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.xinzhuzhou.api.impl.GetAddVideoAsynCall;
import com.evnedor.xinzhuzhou.api.impl.GetChannelsAsynCall;
import com.lnr.android.base.framework.common.upload.Uploader;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoPushPresenter extends AbstractPresenter<VideoPushContract.View> implements VideoPushContract.Presenter {

    @Inject
    GetChannelsAsynCall mGetChannelsAsynCall;

    @Inject
    GetAddVideoAsynCall mGetAddVideoAsynCall;

    /**
     * Not injected: it is created on the first publish and reused after that, so it stays null
     * until then, which is why unBindView checks it.
     */
    protected Uploader mUploader;

    @Inject
    public VideoPushPresenter() {
    }

    @Override
    public void getChannel() {
        // Runs without the loading indicator. On error the view gets null instead of a list, so
        // the view's getChannel must treat null as the failure case.
        excuteNoLoading(mGetChannelsAsynCall, AsynParams.create(), new AsynCallback<List<ChannelModel>>() {
            @Override
            public void onCallResponse(List<ChannelModel> channelModels) {
                view().getChannel(channelModels);
            }

            @Override
            public void onCallError(Throwable error) {
                view().getChannel(null);
            }
        });
    }

    @Override
    public void publish(String UserPhone, String ClassID, String RevelationType, String RevelationTitle, String RevelationContent, String PicUrl, String VideoUrl, String FileDate, String AudioName, String NoChangeName, String Latitude, String Longitude, List<String> fileNames) {

        // UserGUID comes from the logged-in account, not from a parameter. The map is final so the
        // upload callback below can still read it after publish returns.
        final AsynParams asynParams = AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId())
                .put("UserPhone", UserPhone)
                .put("ClassID", ClassID)
                .put("RevelationType", RevelationType)
                .put("RevelationTitle", RevelationTitle)
                .put("RevelationContent", RevelationContent)
                .put("PicUrl", PicUrl)
                .put("VideoUrl", VideoUrl)
                .put("FileDate", FileDate)
                .put("AudioName", AudioName)
                .put("NoChangeName", NoChangeName)
                .put("Latitude", Latitude)
                .put("Longitude", Longitude);

        // A repeated publish cancels whatever the previous call started before the same Uploader
        // is used again.
        if (mUploader == null) {
            mUploader = new Uploader();
        } else {
            mUploader.cancel();
        }
        // fileNames must not be null, since isEmpty is called on it. With no files the request
        // goes out at once, and none of the upload callbacks, such as showLoading, fire.
        if (fileNames.isEmpty()) {
            publish(asynParams);
            return;
        }

        mUploader.upload(fileNames, new Uploader.OnUploadCallback() {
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
                // The add-video request is sent only after the upload succeeds; an upload failure
                // never reaches it.
                publish(asynParams);
            }

            @Override
            public void onFailed(int responseCode, String response) {
                // Hides the loading shown in onBegin and reports the publish as failed;
                // responseCode and response are not passed on to the view.
                view().hideLoading();
                view().publish(false, "文件上传失败！");
            }
        });
    }

    /**
     * Maps the gathered form onto the add-video request: RevelationTitle becomes VideoName,
     * RevelationContent becomes VideoIntro and ClassID becomes ChannelID. Fields such as PicUrl,
     * phone and coordinates are not sent.
     */
    private void publish(AsynParams asynParams) {
        excuteWithLoading(mGetAddVideoAsynCall,
                AsynParams.create()
                        .put("VideoName", asynParams.get("RevelationTitle"))
                        .put("UserGUID", asynParams.get("UserGUID"))
                        .put("VideoIntro", asynParams.get("RevelationContent"))
                        .put("ChannelID", asynParams.get("ClassID"))
                        .put("VideoUrl", asynParams.get("VideoUrl")),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean aBoolean) {
                        // A false result and a thrown error both report the same failure message,
                        // so the view cannot tell them apart.
                        if (aBoolean) {
                            view().publish(true, "发布成功！");
                        } else {
                            view().publish(false, "发布失败！");
                        }
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        view().publish(false, "发布失败！");
                    }
                });
    }

    @Override
    public void unBindView() {
        // mUploader is still null if publish never ran.
        if (null != mUploader) {
            mUploader.release();
        }
        super.unBindView();
    }
}
