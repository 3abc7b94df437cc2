/*
 * Animates one bitmap for ZanView. start runs a 0-to-1 animator whose frames store the progress
 * and invalidate the view. The view's onDraw then calls draw, and the end of the animation removes
 * the bean from the view.
 */
package com.evnedor.base.livelib.dianzan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One heart of a ZanView: the bitmap rises from the bottom centre to the top in two seconds,
 * swaying and fading, then leaves the view.
 */
public class ZanBean {
    /**
     * In milliseconds.
     */
    private static final long DURATION = 2000;

    private final Bitmap mBitmap;
    private final ZanView mView;
    private final Paint mPaint = new Paint();
    /**
     * 0 at the bottom and 1 at the top; the animator writes it and draw reads it.
     */
    private float mProgress;

    public ZanBean(Bitmap bitmap, ZanView view) {
        mBitmap = bitmap;
        mView = view;
    }

    void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                mView.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mView.remove(ZanBean.this);
            }
        });
        animator.start();
    }

    void draw(Canvas canvas) {
        // Centred, then swayed by one full sine cycle with an amplitude of a quarter of the view
        // width: at progress 0.25 the bitmap is width/4 right of centre, and at 0.75 width/4 left.
        float x = (mView.getWidth() - mBitmap.getWidth()) / 2f
                + (float) Math.sin(mProgress * Math.PI * 2) * mView.getWidth() / 4f;
        // Linear rise: at progress 0 the bitmap's bottom touches the view's bottom, at 0.5 it is
        // halfway, and at 1 its top is at y 0.
        float y = (mView.getHeight() - mBitmap.getHeight()) * (1 - mProgress);
        // Alpha falls linearly from 255 to 0; progress 0.5 gives 127.
        mPaint.setAlpha((int) (255 * (1 - mProgress)));
        canvas.drawBitmap(mBitmap, x, y, mPaint);
    }
}
