package com.evnedor.android.library.account.ui.header;

import com.evnedor.android.library.account.api.impl.UpdateUserIconAsynCall;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.lnr.android.base.framework.common.upload.Uploader;
import com.lnr.android.base.framework.dagger.ActivityScope;
import com.lnr.android.base.framework.data.asyn.core.AsynCallback;
import com.lnr.android.base.framework.data.asyn.core.AsynParams;
import com.lnr.android.base.framework.mvp.presenter.AbstractPresenter;

import java.io.File;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Presenter of the head picture screen: uploads the file (Uploader, under its own name), then
 * asks the server to make that upload the signed-in user's head picture; the stored account gets
 * the new picture.
 */
@ActivityScope
public class UploadHeaderPresenter extends AbstractPresenter<UploadHeaderContract.View> implements UploadHeaderContract.Presenter {
    @Inject
    UpdateUserIconAsynCall mUpdateUserIconAsynCall;

    private Uploader mUploader;

    @Inject
    public UploadHeaderPresenter() {
    }

    @Override
    public void upload(final File file) {
        if (mUploader == null) {
            mUploader = new Uploader();
        }
        mUploader.upload(Collections.singletonList(file.getPath()), new Uploader.OnUploadCallback() {
            @Override
            public void onBegin() {
                view().showLoading();
            }

            @Override
            public void onUploading(int total, int progress) {
            }

            @Override
            public void onSucceed() {
                view().hideLoading();
                updateIcon(file.getName());
            }

            @Override
            public void onFailed(int responseCode, String response) {
                view().hideLoading();
                view().upload(false, "图片上传失败");
            }
        });
    }

    private void updateIcon(String fileName) {
        AsynParams params = AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId())
                .put("FileName", fileName);
        excute(mUpdateUserIconAsynCall, params, new AsynCallback<AccountModel>() {
            @Override
            public void onCallResponse(AccountModel data) {
                view().upload(true, null);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().upload(false, throwable.getMessage());
            }
        });
    }

    @Override
    public void unBindView() {
        if (mUploader != null) {
            mUploader.release();
        }
        super.unBindView();
    }
}
