package com.evnedor.android.library.video.ui.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.PlayerConfig;
import com.evnedor.android.library.model.models.PlayerModel;
import com.lnr.android.base.framework.common.image.load.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's video player view, built on the com.dueeeke player stand-in: it takes what to
 * play (urls in the order to try, a title, a cover) and shows the cover with the title; with
 * setVideoController a controller view (for example TikTokController) is laid over it. The
 * options of setPlayerConfig are not used. This build has no decoder: nothing is ever played, so
 * isPlaying() stays false and duration and position stay 0, while start() / pause() / release()
 * keep the state a screen asks for. With setPlaceholderScale a wrap_content height follows the
 * width (0.5625 = 16:9).
 */
public class DTVedioPlayer extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_PAUSED = 2;

    private final ImageView mCover;
    private final TextView mTitleView;
    private View mController;
    private final List<String> mUrls = new ArrayList<>();
    private float mPlaceholderScale;
    private int mState = STATE_IDLE;

    public DTVedioPlayer(Context context) {
        this(context, null);
    }

    public DTVedioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleView.setSingleLine(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mTitleView.setPadding(padding, padding, padding, padding);
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setPlayerConfig(PlayerConfig config) {
    }

    /**
     * Lays controller over the picture, in place of the one set before.
     */
    public void setVideoController(View controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * What to play: its urls in order, title and cover. Playback starts with start(); what was
     * started before stops.
     */
    public void setPlayerModel(PlayerModel model) {
        mState = STATE_IDLE;
        mUrls.clear();
        if (model.getUrls() != null) {
            mUrls.addAll(model.getUrls());
        }
        mTitleView.setText(model.getTitle());
        GlideHelper.load(mCover, model.getThumb());
    }

    public List<String> getUrls() {
        return new ArrayList<>(mUrls);
    }

    /**
     * Height of a wrap_content player as a share of its width; 0 lets the height wrap.
     */
    public void setPlaceholderScale(float scale) {
        mPlaceholderScale = scale;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mPlaceholderScale > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * mPlaceholderScale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Asks for playback of the urls; kept as the player's state (there is no decoder).
     */
    public void start() {
        if (!mUrls.isEmpty()) {
            mState = STATE_STARTED;
        }
    }

    public void pause() {
        if (mState == STATE_STARTED) {
            mState = STATE_PAUSED;
        }
    }

    public void resume() {
        if (mState == STATE_PAUSED) {
            mState = STATE_STARTED;
        }
    }

    public void release() {
        mState = STATE_IDLE;
    }

    public int getState() {
        return mState;
    }

    /**
     * Whether frames are playing: never, in this build.
     */
    public boolean isPlaying() {
        return false;
    }

    public void seekTo(long position) {
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }
}
