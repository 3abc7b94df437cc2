package com.lnr.android.base.framework.common.image.load;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lnr.android.base.framework.uitl.DimenUtil;

/**
 * Image loading into ImageViews through Glide: plain, clipped to a circle, or with rounded corners
 * (radius in dp). path is whatever Glide takes: a url, a file, a resource id.
 */
public class GlideHelper {

    public static void load(ImageView imageView, Object path) {
        Glide.with(imageView).load(path).into(imageView);
    }

    public static void loadCircle(ImageView imageView, Object path) {
        Glide.with(imageView).load(path).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Rounded corners of radius dp around the image as it is.
     */
    public static void loadRound(ImageView imageView, Object path, int radius) {
        Glide.with(imageView).load(path)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DimenUtil.dp2px(imageView.getContext(), radius))))
                .into(imageView);
    }

    /**
     * The image cropped to fill the view, with rounded corners of radius dp.
     */
    public static void loadCenterCropCircle(ImageView imageView, Object path, int radius) {
        Glide.with(imageView).load(path)
                .apply(new RequestOptions().transforms(new CenterCrop(),
                        new RoundedCorners(DimenUtil.dp2px(imageView.getContext(), radius))))
                .into(imageView);
    }
}
