package com.lnr.android.base.framework.ui.control.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lnr.android.base.framework.common.image.load.GlideHelper;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Advertisement banners: makes a Banner sized to the screen width at a given height/width ratio
 * for a LinearLayout or a RecyclerView header, and fills a banner with a list of ads (their
 * images and titles, in list order, so a click's index is the ad's index).
 */
public class AdvertisementView {

    /**
     * What a banner needs from an ad: its picture and its name.
     */
    public interface IAdvertisement {
        String getImgUrl();

        String getADName();
    }

    /**
     * A banner for a LinearLayout with margins {left, top, right, bottom} in px, the screen width
     * less the side margins wide and ratio (height / width) of that tall; images get rounded
     * corners of radius dp when radius > 0.
     */
    public static Banner createInLinearLayout(Context context, int[] margins, float ratio, int radius) {
        int width = context.getResources().getDisplayMetrics().widthPixels - margins[0] - margins[2];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (width * ratio));
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        Banner banner = new Banner(context);
        banner.setLayoutParams(params);
        banner.setImageLoader(imageLoader(radius));
        return banner;
    }

    /**
     * A full-width banner, ratio (height / width) of the screen width tall, as a list header.
     */
    public static Banner createInRecyclerView(Context context, float ratio) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        Banner banner = new Banner(context);
        banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (width * ratio)));
        banner.setImageLoader(imageLoader(0));
        return banner;
    }

    /**
     * Gives the banner the ads' images and titles; the caller then starts it.
     */
    public static void attach(Banner banner, List<? extends IAdvertisement> ads) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (ads != null) {
            for (IAdvertisement ad : ads) {
                images.add(ad.getImgUrl());
                titles.add(ad.getADName() == null ? "" : ad.getADName());
            }
        }
        banner.setImages(images);
        banner.setBannerTitles(titles);
    }

    private static ImageLoader imageLoader(final int radius) {
        return new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (radius > 0) {
                    GlideHelper.loadCenterCropCircle(imageView, path, radius);
                } else {
                    GlideHelper.load(imageView, path);
                }
            }
        };
    }
}
