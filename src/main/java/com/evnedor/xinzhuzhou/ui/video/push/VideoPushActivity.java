/*
 * Screen for publishing one video to a chosen channel. It replaces the toolbar title with a
 * channel spinner, asks the presenter for channels in afterInitView, and getChannel fills the
 * spinner and selects position 0 so that mCurrentClass is set. Tapping the toolbar's right text
 * runs publish, which checks the title, description, media and channel in turn and, if all pass,
 * hands the fields and the upload file list to the presenter. Results arrive through the view
 * callbacks: uploadFileSucceed retitles the loading dialog, and publish(boolean, String) hides it
 * and either confirms and finishes with RESULT_OK or shows the error text.
 */
package com.evnedor.xinzhuzhou.ui.video.push;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.baoliao.BaoliaoComponentConstant;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.lnr.android.base.framework.common.upload.SimpleUploadActivity;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lnr.android.base.framework.uitl.DimenUtil;
import com.lnr.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/app/video/push")
public class VideoPushActivity extends SimpleUploadActivity implements VideoPushContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Set by inject; both getChannel and publish go through it.
     */
    @Inject
    VideoPushPresenter mPushPresenter;

    /**
     * Channels in spinner order; onItemSelected indexes into this list by spinner position, and
     * both branches of getChannel leave it non-empty.
     */
    protected List<ChannelModel> revelationClassModels;
    protected AppCompatSpinner mTitleSpinner;
    protected EditText editTitle;
    protected EditText editContent;
    protected FixGridView mImageGridView;
    protected TitleSpinnerAdapte mTitleSpinnerAdapter;
    /**
     * Channel sent with a publish; null until getChannel has selected position 0.
     */
    protected ChannelModel mCurrentClass;
    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_video_push, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mPushPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerAppDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Channels are requested only after initView, because getChannel writes to mTitleSpinner
        // and its adapter, which initView creates.
        mPushPresenter.getChannel();
    }

    @Override
    protected void initView() {
        super.initView();
        MAX_VIDEO = 1;
        editTitle = findViewById(R.id.text_title);
        editContent = findViewById(R.id.text_content);

        FrameLayout titleLayout = new FrameLayout(this);

        // Replace the toolbar title with a channel spinner
        ViewGroup layout = toolbar().getTitleLayout();
        // The new FrameLayout takes the old title layout's place, with the same parent, child
        // index and layout params, so the toolbar keeps its arrangement.
        ViewGroup viewParent = (ViewGroup) layout.getParent();
        int index = viewParent.indexOfChild(layout);
        titleLayout.setLayoutParams(layout.getLayoutParams());

        viewParent.removeView(layout);
        viewParent.addView(titleLayout, index);

        mTitleSpinner = new AppCompatSpinner(this);
        mTitleSpinner.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleSpinnerAdapter = new TitleSpinnerAdapte();
        // The spinner gets the screen width minus twice dp_80, but no more than dp_120: on a 1080
        // px screen, with dp_80 at 240 px and dp_120 at 360 px, 1080 − 480 = 600 is capped to 360.
        int width = getResources().getDimensionPixelOffset(R.dimen.dp_80);
        width *= 2;
        int spinnerWidth = DimenUtil.getScreenSize(this)[0] - width;
        int maxWidth = getResources().getDimensionPixelOffset(R.dimen.dp_120);
        spinnerWidth = Math.min(spinnerWidth, maxWidth);
        titleLayout.addView(mTitleSpinner, new FrameLayout.LayoutParams(spinnerWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        toolbar().setRightText("发布");
        toolbar().getRightText().setTextColor(getResources().getColor(R.color.theme_shallow));
        // The right-hand text acts as the submit button.
        toolbar().setRightListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                publish();
            }
        });

        ViewListen.setClick(findViewById(R.id.btn_video), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                clickVideoMenu();
            }
        });

        mImageGridView = findViewById(R.id.FixGridView);
        // Both the grid's adapter and its item clicks come from the base class's media adapter.
        mImageGridView.setAdapter(getMediaAdapter());
        mImageGridView.setOnItemClickListener(getMediaAdapter().getSimpleItemClickListener());
    }

    @Override
    public void getChannel(List<ChannelModel> dic) {
        // When the server returns channels, the spinner lists them, selects the first and opens
        // its drop-down 500 ms later.
        if (dic != null && !dic.isEmpty()) {
            revelationClassModels = dic;
            mTitleSpinnerAdapter.setDatas(revelationClassModels);
            mTitleSpinner.setAdapter(mTitleSpinnerAdapter);
            // The drop-down takes the spinner's current width.
            mTitleSpinner.setDropDownWidth(mTitleSpinner.getWidth());
            mTitleSpinner.setOnItemSelectedListener(VideoPushActivity.this);
            // Sets mCurrentClass to the first channel at once, without waiting for the spinner's
            // own selection callback, so publish has a channel even if the user never touches the
            // spinner.
            onItemSelected(mTitleSpinner, null, 0, 0);
            mTitleSpinner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTitleSpinner.performClick();
                }
            }, 500);
        } else {
            // On a failed or empty fetch, a single fallback channel with ID "1" is shown and
            // selected so that publish still has a channel to send; here no selection listener is
            // set and the drop-down is not opened.
            revelationClassModels = new ArrayList<>();
            ChannelModel model = new ChannelModel();
            model.setID("1");
            model.setChannelName("发布");
            revelationClassModels.add(model);
            mTitleSpinnerAdapter.setDatas(revelationClassModels);
            mTitleSpinner.setAdapter(mTitleSpinnerAdapter);
            onItemSelected(mTitleSpinner, null, 0, 0);
        }
    }

    @Override
    public void publish(boolean OK, String data) {
        // Hides the loading dialog before either message, so only the result dialog remains.
        hideLoading();
        if (OK) {
            MessageDialogHelper.show(mActivity, "发布成功，请等待管理员审核。", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RESULT_OK and finish wait until the user dismisses the success dialog; a
                    // failure leaves the screen open with the presenter's message.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        } else {
            MessageDialogHelper.show(mActivity, data);
        }
    }

    @Override
    public void uploadFileSucceed() {
        // Uploading and publishing share one loading dialog, and its title changes here once the
        // files are in.
        getLoadingDialog().setTitle("文件上传成功，正在发布...");
    }

    @Override
    protected void onVoice2WordResult(String result) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position comes either from the spinner or from getChannel's direct call with 0, and it
        // indexes revelationClassModels, which the adapter shows in the same order.
        ChannelModel model = revelationClassModels.get(position);
        // A null element leaves the previous selection in place.
        if (model == null) {
            return;
        }
        mCurrentClass = model;
    }

    protected void publish() {
        // The dialog title is set first, then checks run in order: title (only when
        // PUBLISH_SHOW_TITLE), then a description of at least 5 characters after trimming, then
        // the media, then the channel.
        getLoadingDialog().setTitle("正在上传文件...");
        String title = editTitle.getText().toString().trim();
        String content = editContent.getText().toString().trim();
        if (BaoliaoComponentConstant.PUBLISH_SHOW_TITLE && title.isEmpty()) {
            MessageDialogHelper.show(mActivity, "请输入视频标题！");
            return;
        }
        if (content.isEmpty()) {
            MessageDialogHelper.show(mActivity, "请输入视频简介！");
            return;
        }
        if (content.length() < 5) {
            MessageDialogHelper.show(mActivity, "视频简介长度不可小于5个字符！");
            return;
        }

        // Media paths come from the base upload activity: "image" and "video" strings plus the
        // "all" file list.
        HashMap<String, Object> map = getUploadPaths();

        String image = (String) map.get("image");
        String video = (String) map.get("video");
        List files = (List) map.get("all");

        // 1: text only, 2: image, 3: video, 4: image and video
        String contentType;
        // Example: one video and no image gives "3"; a video plus an image gives "4".
        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(video)) {
            contentType = "4";

        } else if (!TextUtils.isEmpty(image)) {
            contentType = "2";
        } else if (!TextUtils.isEmpty(video)) {
            contentType = "3";
        } else {
            contentType = "1";
        }

        // Only "3" passes, so the post needs a video and no image; "1", "2" and "4" all stop here
        // with the same prompt.
        if (!contentType.equals("3")) {
            MessageDialogHelper.show(mActivity, "请选择视频！");
            return;
        }
        if (mCurrentClass == null) {
            MessageDialogHelper.show(mActivity, "请选择频道！");
            return;
        }


        // Publish date as year, zero-padded month and zero-padded day of month
        Calendar cal = Calendar.getInstance();
        String fileDate = String.valueOf(cal.get(Calendar.YEAR));
        int month = cal.get(Calendar.MONTH) + 1;
        // Example: month 3 and day 5 add "03" and "05" after the year, giving an eight-digit date.
        if (month < 10) {
            fileDate += "0" + month;
        } else {
            fileDate += String.valueOf(month);
        }
        fileDate += (cal.get(Calendar.DAY_OF_MONTH) < 10 ? "0" : "") + cal.get(Calendar.DAY_OF_MONTH);
        // mCurrentClass is assigned only through onItemSelected, which getChannel calls for
        // position 0 in both branches; until the channels have come it is null, checked above.
        mPushPresenter.publish("",
                mCurrentClass.getID(),
                contentType,
                title,
                content,
                image,
                video,
                fileDate,
                null,
                null,
                "0",
                "0",
                files);
    }


    @Override
    public void onBackPressed() {
        // Reports RESULT_CANCELED to the caller when the user backs out, in contrast to the
        // RESULT_OK set after a successful publish.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
