package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for UMeng's UMImage: an image to share, given by its URL. Nothing reads it back, so it
 * keeps nothing.
 */
public class UMImage {

    public UMImage(Context context, String url) {
    }
}
