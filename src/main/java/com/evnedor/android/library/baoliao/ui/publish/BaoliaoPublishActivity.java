/*
 * Collects a report's title, text and pictures, checks them, and hands them to
 * BaoliaoPublishPresenter, which answers through the View callbacks below. The presenter comes
 * from a Dagger component that inject() builds for this activity. Picked pictures are added to the
 * media adapter inherited from SimpleUploadActivity. At publish time, getUploadPaths supplies the
 * picture and video names and the list of files. The report type is chosen from those names, and
 * the loading dialog stays up until the presenter reports an outcome.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evnedor.android.library.R;
import com.evnedor.android.library.baoliao.BaoliaoComponentConstant;
import com.evnedor.android.library.baoliao.dagger.DaggerBaoliaoDagger;
import com.evnedor.android.library.baoliao.event.BaoliaoPublishedEvent;
import com.lnr.android.base.framework.common.image.selecte.MdeiaHelper;
import com.lnr.android.base.framework.common.upload.SimpleUploadActivity;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Publishing a report (我要爆料, route /baoliao/publish): a title (when
 * BaoliaoComponentConstant.PUBLISH_SHOW_TITLE), the text, and pictures picked from the device
 * (and a video when isPushEnable). "发布" refuses a report without a title (when asked for) or
 * without text; otherwise the files are uploaded and the report sent. Once published, report
 * lists load again and the screen closes with RESULT_OK.
 */
public class BaoliaoPublishActivity extends SimpleUploadActivity implements BaoliaoPublishContract.View {
    /**
     * Whether a video may go with a report (the add-video button shows).
     */
    public static boolean isPushEnable = false;

    /**
     * Request code that ties the picker's result back to this screen in onActivityResult; results
     * with any other code are ignored there.
     */
    private static final int REQUEST_IMAGE = 0x5201;
    /**
     * Cap on chosen pictures only; a video in the adapter does not count toward it.
     */
    private static final int MAX_IMAGE = 9;

    /**
     * Filled by the component built in inject(); getIPresenters wraps this same instance in a
     * list.
     */
    @Inject
    BaoliaoPublishPresenter mBaoliaoPublishPresenter;

    protected EditText editTitle;
    protected EditText editContent;
    protected FixGridView mImageGridView;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.baoliao_activity_publish, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mBaoliaoPublishPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds a new component for this activity, wiring in the application component and an
        // AsynCallModule created with this activity, then fills this screen's @Inject fields.
        DaggerBaoliaoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // A null or empty toolbarTitile falls back to the default title.
        toolbar().setTitle(TextUtils.isEmpty(toolbarTitile) ? "我要爆料" : toolbarTitile);
        toolbar().setRightText("发布");
        // The right-hand action only calls publish(); all checks on the input happen there.
        toolbar().setRightListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                publish();
            }
        });

        editTitle = findViewById(R.id.text_title);
        // The same flag is checked in publish(), which requires a title only when this field is
        // shown.
        editTitle.setVisibility(BaoliaoComponentConstant.PUBLISH_SHOW_TITLE ? View.VISIBLE : View.GONE);
        editContent = findViewById(R.id.text_content);

        mImageGridView = findViewById(R.id.FixGridView);
        mImageGridView.setAdapter(getMediaAdapter());
        mImageGridView.setOnItemClickListener(getMediaAdapter().getSimpleItemClickListener());

        ViewListen.setClick(findViewById(R.id.btn_image), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                clickImageMenu();
            }
        });
        View video = findViewById(R.id.btn_video);
        // The flag is static and read here, so it must be set before this screen's initView runs
        // to change the button.
        video.setVisibility(isPushEnable ? View.VISIBLE : View.GONE);
        ViewListen.setClick(video, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                clickVideoMenu();
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Picks one more picture, unless MAX_IMAGE are already chosen.
     */
    protected void clickImageMenu() {
        // Only pictures count; with 9 pictures and 1 video the picker is refused, while 8 pictures
        // and a video still allow one more.
        int images = 0;
        for (Media media : getMediaAdapter().getData()) {
            if (!media.video) {
                images++;
            }
        }
        if (images >= MAX_IMAGE) {
            ToastHelper.toastDefault("最多只能选择" + MAX_IMAGE + "张图片");
            return;
        }
        // Each pick returns one picture, and onActivityResult adds it as a single Media.
        MdeiaHelper.pickImage(this, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, cancelled picks and intents without data are ignored, after
        // the base class has already seen them.
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // A URI that cannot be turned into a file shows an error, and nothing is added.
        File file = MdeiaHelper.toFile(this, data.getData());
        if (file == null) {
            ToastHelper.toastError("无法读取所选图片");
            return;
        }
        // Added with video false, so it counts toward MAX_IMAGE on the next pick.
        getMediaAdapter().add(new Media(file, false));
    }

    @Override
    protected void onVoice2WordResult(String result) {
        // Recognized speech is appended after any text already typed rather than replacing it.
        editContent.append(result);
    }

    protected void publish() {
        // Both fields are trimmed, so input of only spaces counts as empty, and the text sent has
        // no outer whitespace.
        String title = editTitle.getText().toString().trim();
        String content = editContent.getText().toString().trim();
        // The title check runs only when titles are shown; otherwise the title is sent as it is,
        // empty or not.
        if (BaoliaoComponentConstant.PUBLISH_SHOW_TITLE && title.isEmpty()) {
            MessageDialogHelper.show(mActivity, "请输入爆料标题！");
            return;
        }
        if (content.isEmpty()) {
            MessageDialogHelper.show(mActivity, "请输入爆料内容！");
            return;
        }

        // Keys read here are "image" and "video" as strings and "all" as the list of files to
        // upload; the casts throw if the map holds other types.
        HashMap<String, Object> map = getUploadPaths();
        String image = (String) map.get("image");
        String video = (String) map.get("video");
        @SuppressWarnings("unchecked")
        List<String> files = (List<String>) map.get("all");

        // 1: text only, 2: pictures, 3: a video, 4: both
        String type;
        // Both names present give 4, only image gives 2, only video gives 3, neither gives 1; e.g.
        // two pictures and no video give 2.
        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(video)) {
            type = "4";
        } else if (!TextUtils.isEmpty(image)) {
            type = "2";
        } else if (!TextUtils.isEmpty(video)) {
            type = "3";
        } else {
            type = "1";
        }
        // The message says upload or publish depending on whether there are files; files must not
        // be null here, or isEmpty throws.
        getLoadingDialog().setMessage(files.isEmpty() ? "正在发布..." : "正在上传文件...");
        mBaoliaoPublishPresenter.publish(type, title, content, image, video, files);
    }

    @Override
    public void uploadFileSucceed() {
        // Only the message changes; the same loading dialog stays up until publish(boolean,
        // String) hides it.
        getLoadingDialog().setMessage("文件上传成功，正在发布...");
    }

    @Override
    public void publish(boolean success, String message) {
        // The loading dialog is hidden first in both outcomes, before any message dialog is shown.
        hideLoading();
        if (!success) {
            MessageDialogHelper.show(mActivity, message);
            return;
        }
        // The event is posted as soon as publishing succeeds, before the user dismisses the
        // success message.
        RxBus.getDefault().post(new BaoliaoPublishedEvent());
        MessageDialogHelper.show(mActivity, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set and the screen closes only when the user taps the dialog.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
