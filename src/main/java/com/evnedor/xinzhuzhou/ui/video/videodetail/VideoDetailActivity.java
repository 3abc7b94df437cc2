/*
 * Shows a vertically paged feed of short videos whose list and starting index arrive through
 * routing, with one player view moved into whichever page is selected. initView builds the player,
 * the paging RecyclerView and the click handlers. afterInitView then loads the data and sets
 * mCurrentPosition, which the layout manager's onInitComplete uses for the first startPlay. Like,
 * comment and share taps go to the injected presenter, which answers through addZan and
 * addPinglun. A Handler runnable started by startPlay polls the player every 500 ms to drive the
 * seek bar and time labels until onDestroy removes it.
 */
package com.evnedor.xinzhuzhou.ui.video.videodetail;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.model.models.ScoreModel;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.video.ui.player.DTVedioPlayer;
import com.evnedor.android.library.video.ui.player.douyin.TikTokController;
import com.evnedor.android.library.video.ui.shortvideo.detial.OnViewPagerListener;
import com.evnedor.android.library.video.ui.shortvideo.detial.ViewPagerLayoutManager;
import com.evnedor.xinzhuzhou.R;
import com.evnedor.xinzhuzhou.event.UpdateVideoItemEvent;
import com.evnedor.xinzhuzhou.models.VideoModel;
import com.evnedor.xinzhuzhou.ui.DaggerAppDagger;
import com.evnedor.xinzhuzhou.ui.XZZNavigation;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.gyf.barlibrary.ImmersionBar;
import com.lnr.android.base.framework.common.comment.CommentBottomDialog;
import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.lnr.android.base.framework.dagger.ApplicationComponent;
import com.lnr.android.base.framework.dagger.AsynCallModule;
import com.lnr.android.base.framework.mvp.presenter.IPresenter;
import com.lnr.android.base.framework.rx.RxBus;
import com.lnr.android.base.framework.ui.base.BaseActivity;
import com.lnr.android.base.framework.ui.control.listener.OnClickListener;
import com.lnr.android.base.framework.ui.control.listener.ViewListen;
import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.lnr.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lnr.android.base.framework.uitl.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

@Route(path = "/app/video/detail")
public class VideoDetailActivity extends BaseActivity implements
        CommentBottomDialog.OnSubmitListener,VideoDetailContract.View {
    /**
     * Filled by the routing injector from the "dataList" extra; stays null when the extra is
     * absent, and afterInitView then loads nothing.
     */
    @Autowired
    protected ArrayList<VideoModel> dataList;

    /**
     * Index of the video to open first; it is used only when it is smaller than dataList's size.
     */
    @Autowired
    protected int position;

    @Inject
    VideoDetailPresenter mPresenter;
    protected ShareMenu shareMenu;
    /**
     * Item last tapped or shared; the share listener reads it later, when the user picks a
     * platform.
     */
    private VideoModel mCurrentSmallVideoModel;
    /**
     * A single player instance that startPlay moves from page to page.
     */
    private DTVedioPlayer mIjkVideoView;
    private TikTokController mTikTokController;
    /**
     * Index of the page that holds the player; the pager callbacks compare against it to skip
     * repeat selections and to release only the playing page.
     */
    private int mCurrentPosition;
    private ShortVideoDetialAdapter mAdapter;
    protected CommentBottomDialog mCommentBottomDialog;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecyclerView;
    private SeekBar mSeekBar;
    ImageView imgPlaying;
    TextView startTime, endTime;

    private boolean isnotifyItemChanged = false;
    private DouYinController controler;
    private int mPosition;

    @Override
    protected void initView() {
        mSmartRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        mRecyclerView = findViewById(R.id.RecyclerView);
        // The paging layout manager set a few lines below replaces this one, so that one is in
        // effect.
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);

        mCommentBottomDialog = new CommentBottomDialog(this, this);
        mIjkVideoView = new DTVedioPlayer(this);
        controler=new DouYinController(mIjkVideoView);

        // Looping makes each video restart when it ends instead of stopping.
        PlayerConfig config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        mIjkVideoView.setVideoController(mTikTokController);

        ViewPagerLayoutManager mViewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mViewPagerLayoutManager);
        mAdapter = new ShortVideoDetialAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // The first play happens here, after layout, using the index that afterInitView
                // stored.
                startPlay(mCurrentPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page that owns the player releases it; leaving any other page does not
                // touch playback.
                if (mCurrentPosition == position) {
                    mIjkVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // A selection of the page already playing is ignored, so its video is not
                // restarted.
                if (mCurrentPosition == position) return;
                startPlay(position);
                mCurrentPosition = position;
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentSmallVideoModel = (VideoModel) adapter.getData().get(position);
                if (view.getId() == R.id.dianzan) {
                    // An already liked item gets a toast and sends no request.
                    if (mCurrentSmallVideoModel.isZan()) {
                        ToastHelper.toastDefault("已点赞,请勿重复点赞");
                        return;
                    }
                    // The adapter position travels with the request so the addZan callback can
                    // update that same row.
                    mPresenter.addZan(mCurrentSmallVideoModel.getID(), position);
                } else if (view.getId() == R.id.usercenter_usericon) {
                    XZZNavigation.ShortVideoUserActivity(mCurrentSmallVideoModel.getUserGUID(), mCurrentSmallVideoModel.getSubmitAdminID());
                } else if (view.getId() == R.id.iv_coment) {
                    XZZNavigation.VideoCommentActivity(mCurrentSmallVideoModel.getID());
                } else if (view.getId() == R.id.iv_share) {
                    share();
                }
            }
        });
        mAdapter.setOnCommentNumChange(new ShortVideoDetialAdapter.OnCommentNumChange() {
            @Override
            public void onCommentNumChange(VideoModel item, int position, TextView pinglunum) {
                // The dialog's count text is the item's position as a string, for example "3" for
                // the fourth item.
                showCommentDialog(position + "", "说点什么");
            }
        });

        ViewListen.setClick(findViewById(R.id.iv_back), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                finish();
            }
        });
        ViewListen.setClick(findViewById(R.id.iv_menu), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                share();
            }
        });
    }


    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Data is loaded only when the list exists and the index is in range; for example, size 3
        // with position 3 leaves the adapter empty and nothing plays.
        if (dataList != null && dataList.size() > position) {
            mAdapter.setNewData(dataList);
            mRecyclerView.scrollToPosition(position);
            mCurrentPosition=position;
        }
    }

    @Override
    protected void initImmersionBar(boolean darkMode) {
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    /**
     * Uses child 0 of the RecyclerView as the selected page's view, so it expects the selected
     * page to be the first attached child.
     */
    private void startPlay(int position) {
        View itemView = mRecyclerView.getChildAt(0);
        FrameLayout mPlayerContainer = itemView.findViewById(R.id.container);
        GlideHelper.load(mTikTokController.getThumb(), dataList.get(position).getImgUrl());

        // The shared player must leave its previous container first, because Android refuses to
        // add a View that still has a parent.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        VideoModel videoModel = dataList.get(position);
        PlayerModel playerModel=PlayerModel.Builder.newBuilder(11)
                .addUrls(videoModel.getVideoUrl())
                .setTitle(videoModel.getVideoName())
                .setThumb(videoModel.getImgUrl())
                .build();
        controler.init(playerModel, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                finish();
            }
        },null);
        // 0.5625 is 9/16.
        mIjkVideoView.setPlaceholderScale(0.5625f);
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity= Gravity.CENTER;
        mIjkVideoView.setLayoutParams(layoutParams);
        mPlayerContainer.addView(mIjkVideoView);
        mIjkVideoView.start();
        // Posts a score event on the bus each time a video starts.
        RxBus.getDefault().post(new ScoreModel("100701"));
        // Starts the progress runnable at once; after that it reposts itself every 500 ms.
        handler.postDelayed(this.runnable, 0);

        // Rebinds the progress views to the new page's views, so the runnable and the listeners
        // act on the visible page.
        mSeekBar = itemView.findViewById(R.id.seekbar);
        imgPlaying = itemView.findViewById(R.id.img_playing);
        startTime = itemView.findViewById(R.id.start_time);
        endTime = itemView.findViewById(R.id.end_time);
        // The seek bar works in percent, 0 to 100.
        mSeekBar.setMax(100);
        startTime.setText("00:00");
        imgPlaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button toggles playback and swaps its icon to match the new state.
                if (mIjkVideoView.isPlaying()) {
                    mIjkVideoView.pause();
                    imgPlaying.setImageResource(R.drawable.ic_player);
                } else {
                    mIjkVideoView.start();
                    imgPlaying.setImageResource(R.drawable.ic_playing_pause);
                }
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            boolean isTouch = false;
            // Last percentage the user dragged to; it is applied only when the drag ends.
            int progress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (mIjkVideoView != null) {
                        this.progress = progress;
                        // Logs the target time; for example, 40 percent of a 120000 ms video is
                        // 48000 ms.
                        Log.e("mIjkVideoView", progress * mIjkVideoView.getDuration() / 100 + "--" + progress + "--" + mIjkVideoView.getDuration());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTouch = true;
                if (mIjkVideoView != null) {
                    // Playback pauses while the thumb is held, so the runnable does not move the
                    // bar under the finger.
                    mIjkVideoView.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTouch = false;
                if (mIjkVideoView != null) {
                    mIjkVideoView.resume();
                    // Resumes, then seeks to progress * duration / 100; for example, 25 percent of
                    // 200000 ms is 50000 ms.
                    mIjkVideoView.seekTo(progress * mIjkVideoView.getDuration() / 100);
                }
            }
        });
    }


    @Override
    protected List<IPresenter> getIPresenters() {
        // Passes the injected presenter to the base activity as its only presenter.
        return ListUtil.arrayList(mPresenter);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_video_detail);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the component with an async-call module bound to this activity and sets
        // mPresenter.
        DaggerAppDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    protected void share() {
        // Sharing always uses the page that is playing, and this overwrites any item stored by an
        // earlier tap.
        mCurrentSmallVideoModel = mAdapter.getItem(mCurrentPosition);
        String imgUrl = "";
        if (!TextUtils.isEmpty(mCurrentSmallVideoModel.getImgUrl())) {
            imgUrl = mCurrentSmallVideoModel.getImgUrl();
        }
        // The share link is the short-video share base URL followed by the video's ID, with its
        // name and intro as title and description.
        UMWeb mUMWeb = UMengShare.createWeb(GlobalConfig.SHARE_URL_DUANSHIPIN + mCurrentSmallVideoModel.getID(), mCurrentSmallVideoModel.getVideoName(), mCurrentSmallVideoModel.getVideoIntro(), null);
        shareMenu = new ShareMenu(this, mUMWeb);
        if (!shareMenu.isShowing()) {
            shareMenu.show(new ShareMenu.OnShareListener() {
                @Override
                public void onShare(SHARE_MEDIA platform) {
                    // The share count is reported only once the user picks a platform.
                    mPresenter.addShare(mCurrentSmallVideoModel.getID());
                }
            });
        }
    }


    protected void showCommentDialog(String count, String hint) {
        // Logged-out users are sent to the login route instead of seeing the dialog.
        if (!AccountHelper.getInstance().isLogin()) {
            navigation(Routes.Account.LOGIN).navigation();
        } else {
            mCommentBottomDialog.show(count, hint);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The player follows the activity lifecycle: it pauses here and resumes in onResume.
        mIjkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIjkVideoView.resume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop the progress updates so the activity is not kept alive
        handler.removeCallbacks(runnable);
        // The player is released after the runnable is removed, so no further poll touches it.
        mIjkVideoView.release();
    }

    @Override
    public boolean onSubnit(String text) {

        // Empty text sends nothing; a non-empty comment goes to the video on the page that is
        // playing.
        if (!TextUtils.isEmpty(text)) {
            VideoModel item = mAdapter.getItem(mCurrentPosition);
            mPresenter.addPinglun(item.getID(), text);
        }
        return false;
    }



    @Override
    public void addZan(boolean success,int position) {
        if (success) {
            // The count is parsed as an integer; "12" becomes "13". If it is not numeric, the
            // success toast has already shown, but the model and views stay unchanged.
            try {
                ToastHelper.toastDefault("点赞成功");
                VideoModel mVideoModel=mAdapter.getData().get(position);
                String goodPoint=(Integer.parseInt(mVideoModel.getGoodPoint())+1)+"";
                mVideoModel.setZan(true);
                mVideoModel.setGoodPoint(goodPoint);
                ((ImageView)mAdapter.getViewHolderMap().get(position).getView(R.id.dianzan)).setImageResource(R.drawable.icon_short_video_cellect_1);
                ((TextView)mAdapter.getViewHolderMap().get(position).getView(R.id.dianzan_num)).setText(goodPoint);
                // Tells other screens which item's like state changed, by position and ID.
                RxBus.getDefault().post(new UpdateVideoItemEvent(position,mVideoModel.getID()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            ToastHelper.toastDefault("点赞失败");
        }
    }

    @Override
    public void addPinglun(boolean success) {
        if (success) {
            ToastHelper.toastDefault("评论成功");
        } else {
            ToastHelper.toastDefault("评论失败");
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main looper
     * and the runnable can touch views.
     */
    private Handler handler = new Handler();
    // refreshes the play button, seek bar and time labels every 500 ms
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The seek bar stays null until the first startPlay, so early runs only reschedule.
            if (mIjkVideoView != null && mSeekBar != null) {
                if (mIjkVideoView.isPlaying()) {
                    imgPlaying.setImageResource(R.drawable.ic_playing_pause);
                    long currentPosition = mIjkVideoView.getCurrentPosition();
                    // Progress is a percentage of the duration; for example, 30000 of 120000 ms
                    // gives 25.
                    mSeekBar.setProgress((int) (currentPosition * 100 / (int) (mIjkVideoView.getDuration())));
                    startTime.setText(time(currentPosition));
                    endTime.setText(time(mIjkVideoView.getDuration()));
                }
            }
            // Reposts even while paused, so polling continues until onDestroy removes the
            // callback.
            handler.postDelayed(runnable, 500);
        }

    };

    /**
     * Formats a millisecond count as minutes:seconds; for example, 75000 gives "01:15". The
     * minutes wrap at each hour, so 3675000 also gives "01:15".
     */
    protected String time(long milliseconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        // a duration, not a wall-clock time: format without the local offset
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(milliseconds);
    }
}
