/*
 * Runs a VOD details screen on the shared video list presenter. initView reads the VideoModel
 * extra and wires the player, the like button and the related list. afterInitView shows that model
 * and asks for its channel's list, which comes back through refresh, and show() swaps what the
 * screen and player display. Like and unlike answers arrive in addZan and deleteZan, which change
 * the VideoModel object itself and redraw only if it is still the one shown.
 */
package com.evnedor.android.library.video.ui.video.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.R;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.dagger.DaggerVideoDagger;
import com.evnedor.android.library.video.model.VideoModel;
import com.evnedor.android.library.video.ui.player.DTVedioPlayer;
import com.evnedor.android.library.video.ui.video.list.VideoListContract;
import com.evnedor.android.library.video.ui.video.list.VideoListPresenter;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.ui.base.BaseActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lnr.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.lnr.android.base.framework.uitl.NumberUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Plays one VOD video (route extra "model", a VideoModel) with its name, date, intro and likes
 * (a tap likes it, a second takes the like back), and lists the other videos of its channel
 * (相关视频); a tap on one plays it here instead.
 */
public class VideoListDetailsActivity extends BaseActivity implements VideoListContract.View {
    /**
     * Intent key of the Parcelable VideoModel to open with; it must be present, since
     * afterInitView reads the model's channel without a check.
     */
    public static final String EXTRA_MODEL = "model";

    /**
     * Set by inject(); every like, unlike and list request goes through it.
     */
    @Inject
    protected VideoListPresenter mVideoListPresenter;

    /**
     * The video now shown; show() replaces it, so the like button always acts on the current
     * video.
     */
    protected VideoModel mModel;
    private DTVedioPlayer mPlayer;
    private ImageView mZanIcon;
    private TextView mZanCount;
    private BaseAdapter<VideoModel> mAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.video_activity_video_details);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mVideoListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the video component over the app component, with an AsynCallModule tied to this
        // activity, and injects this activity's presenter field.
        DaggerVideoDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mModel = getIntent().getParcelableExtra(EXTRA_MODEL);
        mPlayer = findViewById(R.id.video_details_player);
        // When the layout leaves the height open, it becomes 0.5625 of the width; a player 1080
        // pixels wide measures 607 high, with the fraction dropped.
        mPlayer.setPlaceholderScale(0.5625f);
        mZanIcon = findViewById(R.id.dianzan);
        mZanCount = findViewById(R.id.dianzan_num);
        ViewListen.setClick(findViewById(R.id.iv_back), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                finish();
            }
        });
        ViewListen.setClick(findViewById(R.id.item_layout_zan), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The current like state picks the request; the icon and count change only when
                // the answer arrives in addZan or deleteZan.
                if (mModel.isZan()) {
                    mVideoListPresenter.deleteZan(mModel);
                } else {
                    mVideoListPresenter.addZan(mModel);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        recyclerView.setNestedScrollingEnabled(false);
        // Related videos use one row type; a tap on a row goes through show() on this screen.
        mAdapter = new BaseAdapter<VideoModel>() {
            @Override
            protected ItemConverter<VideoModel> createItemConverter(int viewType) {
                return new ItemConverter<VideoModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item_vod;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, VideoModel item) {
                        GlideHelper.loadRound(helper.getView(R.id.item_icon), item.getImageUrl(), 4);
                        helper.setText(R.id.item_title, item.getName())
                                .setText(R.id.item_time, item.getCreateTime());
                    }
                };
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoModel item = mAdapter.getItem(position);
                // getItem gives null for a position outside the data, and such taps are ignored.
                if (item != null) {
                    show(item);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The opening video plays first; the channel's list is asked for with the model's channel
        // id, Resource.API.PAGE as text and "0".
        show(mModel);
        mVideoListPresenter.getHotVideoList(mModel.getChID(), Resource.API.PAGE + "", "0");
    }

    /**
     * Shows and plays model.
     */
    protected void show(VideoModel model) {
        // Replacing mModel first makes showZan() and later like taps use the new video.
        mModel = model;
        ((TextView) findViewById(R.id.item_title)).setText(model.getName());
        ((TextView) findViewById(R.id.item_time)).setText(model.getCreateTime());
        ((TextView) findViewById(R.id.item_content)).setText(model.getIntro());
        showZan();
        // Release, set, start: the old playback state ends before the new urls are set, and
        // start() moves to started only when the url list is not empty.
        mPlayer.release();
        mPlayer.setPlayerModel(PlayerModel.Builder.newBuilder(0)
                .addUrls(model.getVideoUrl())
                .setTitle(model.getName())
                .setThumb(model.getImageUrl())
                .build());
        mPlayer.start();
    }

    private void showZan() {
        mZanIcon.setImageResource(mModel.isZan() ? R.drawable.icon_actionbar_zaned : R.drawable.icon_actionbar_zan_nornal_gray);
        // The count text goes through NumberUtil.parseInt before it is shown.
        mZanCount.setText(NumberUtil.parseInt(mModel.getGoodPoint()) + "");
    }

    @Override
    public void addZan(boolean success, VideoModel model) {
        if (!success) {
            ToastHelper.toastDefault("点赞失败");
            return;
        }
        // The answer changes the very model the request was sent with, even if another video is
        // shown by now; goodPoint "12" becomes "13".
        model.setZan(true);
        model.setGoodPoint(NumberUtil.parseInt(model.getGoodPoint()) + 1 + "");
        ToastHelper.toastDefault("点赞成功");
        // Redrawn only when that object is still the shown one; otherwise the change shows when
        // show() brings the same object back.
        if (model == mModel) {
            showZan();
        }
    }

    @Override
    public void deleteZan(boolean success, VideoModel model) {
        if (!success) {
            ToastHelper.toastDefault("取消点赞失败");
            return;
        }
        model.setZan(false);
        // Math.max keeps the count from going below zero: "0" stays "0" rather than becoming "-1".
        model.setGoodPoint(Math.max(0, NumberUtil.parseInt(model.getGoodPoint()) - 1) + "");
        ToastHelper.toastDefault("已取消点赞");
        if (model == mModel) {
            showZan();
        }
    }

    /**
     * The channel's videos, shown below as 相关视频.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void refresh(boolean success, String message, List list) {
        // A failed load keeps the rows already shown and drops the message.
        if (success) {
            mAdapter.setNewData(list);
        }
    }

    /**
     * Ignored: only the answer through refresh fills the list.
     */
    @Override
    public void load(boolean success, String message, List list) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume follow the activity; resume only restarts a player that was paused.
        mPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the view is still in place.
        mPlayer.release();
        super.onDestroy();
    }
}
