package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for UMeng's UMImage: an image to share, held as given (a URL or a drawable resource).
 */
public class UMImage {

    private final String mUrl;
    private final int mResId;

    public UMImage(Context context, String url) {
        mUrl = url;
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        mUrl = null;
        mResId = resId;
    }

    /**
     * The image URL, or null for a resource image.
     */
    public String toUrl() {
        return mUrl;
    }

    /**
     * The drawable resource, or 0 for a URL image.
     */
    public int getResId() {
        return mResId;
    }
}
