package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.x's OnBannerListener: a tap on an image, with its index in the images given
 * to the banner.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
