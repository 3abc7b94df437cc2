package com.evnedor.xinzhuzhou.ui.video.videodetail;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.video.ui.player.DTVedioPlayer;

/**
 * Drives the short-video pager's shared player the 抖音 way: init() gives it the page's video (the
 * PlayerModel), a tap on the picture pauses or resumes it, a swipe to the right leaves (onBack,
 * the detail screen closes) and a swipe to the left runs onSwipeLeft when there is one.
 */
public class DouYinController {
    private final DTVedioPlayer mPlayer;
    private View.OnClickListener mOnBack;
    private View.OnClickListener mOnSwipeLeft;

    public DouYinController(DTVedioPlayer player) {
        mPlayer = player;
        final GestureDetector detector = new GestureDetector(player.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPlayer.getState() == DTVedioPlayer.STATE_STARTED) {
                    mPlayer.pause();
                } else if (mPlayer.getState() == DTVedioPlayer.STATE_PAUSED) {
                    mPlayer.resume();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a mainly sideways swipe counts; up and down belong to the pager.
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                View.OnClickListener listener = e2.getX() > e1.getX() ? mOnBack : mOnSwipeLeft;
                if (listener == null) {
                    return false;
                }
                listener.onClick(mPlayer);
                return true;
            }
        });
        player.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }

    /**
     * The player is stopped and given model to play (the caller starts it); onBack and onSwipeLeft
     * (either may be null) are the swipes' actions while this video is on.
     */
    public void init(PlayerModel model, View.OnClickListener onBack, View.OnClickListener onSwipeLeft) {
        mOnBack = onBack;
        mOnSwipeLeft = onSwipeLeft;
        mPlayer.release();
        mPlayer.setPlayerModel(model);
    }
}
