/*
 * The publish button is wired in initView. It checks the trimmed text, then sends both trimmed
 * fields to PublishImageTextPresenter, which answers through publish(success, message). On success
 * the screen toasts and finishes. On failure it stays open with the inputs untouched, so the user
 * can send again.
 */
package com.evnedor.android.library.video.ui.live.imagetext.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evnedor.android.library.R;
import com.evnedor.android.library.video.dagger.DaggerVideoDagger;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Publishes a post (title and text) in the image-text live the logged-in user runs. The text is
 * required ("请输入直播内容"); once the server has the post the screen closes.
 */
public class PublishImageTextActivity extends ToolbarActivity implements PublishImageTextContract.View {

    /**
     * Set by inject(); the click handler relies on it being filled before the first tap.
     */
    @Inject
    protected PublishImageTextPresenter mPublishImageTextPresenter;

    /**
     * Title input; it may be left empty and is then sent as an empty string.
     */
    private EditText mTitle;
    /**
     * Post text; it must be non-empty after trimming.
     */
    private EditText mContent;

    @Override
    protected View contentView() {
        return getLayoutInflater().inflate(R.layout.video_activity_publish_image_text, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPublishImageTextPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds a new component bound to this activity through AsynCallModule and fills
        // mPublishImageTextPresenter.
        DaggerVideoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        toolbar().setTitle("发布图文直播");
        mTitle = findViewById(R.id.video_publish_title);
        mContent = findViewById(R.id.video_publish_content);
        // The check and send below run again on every click that onSafeClick lets through.
        ViewListen.setClick(findViewById(R.id.btn_publish), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Trimmed first, so a text of only spaces counts as empty and is refused with the
                // toast.
                String content = mContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.toastDefault("请输入直播内容");
                    return;
                }
                // picUrl is sent as an empty string, so no pictures go with posts from this
                // screen. The title is trimmed like the text, and an empty title is allowed.
                mPublishImageTextPresenter.publish(mTitle.getText().toString().trim(), content, "");
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void publish(boolean success, String message) {
        // A refused post, with no error, arrives with success false and a null message.
        if (success) {
            ToastHelper.toastSucceed("发布成功");
            finish();
        } else {
            // Falls back to "发布失败" when the message is null or empty, for example an exception
            // without a message.
            ToastHelper.toastError(TextUtils.isEmpty(message) ? "发布失败" : message);
        }
    }
}
