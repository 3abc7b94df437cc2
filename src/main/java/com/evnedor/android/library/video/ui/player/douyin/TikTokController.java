package com.evnedor.android.library.video.ui.player.douyin;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Controller of the full-screen short-video pager (抖音 style): no buttons, only the video's cover
 * (getThumb) filling the player until the picture shows. Laid over a DTVedioPlayer with
 * setVideoController.
 */
public class TikTokController extends FrameLayout {
    private final ImageView mThumb;

    public TikTokController(Context context) {
        super(context);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mThumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumb() {
        return mThumb;
    }
}
