/*
 * shareWeb chains the two steps: createWeb fills a UMWeb with the url, title, description and an
 * optional thumbnail, and share() hands it to a ShareAction for the chosen platform on the given
 * activity. The listener turns each outcome into a succeed, error or default toast and ignores the
 * start event. Callers that already hold a UMWeb can call share() directly.
 */
package com.lnr.android.base.framework.common.umeng;

import android.app.Activity;

import com.lnr.android.base.framework.ui.control.toast.ToastHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Sharing web pages through UMeng: builds the page to share and sends it to a platform; the
 * outcome is shown as a toast.
 */
public class UMengShare {

    public static UMWeb createWeb(String url, String title, String description) {
        // Passing null as thumb takes the no-image path of the four-argument overload.
        return createWeb(url, title, description, null);
    }

    /**
     * thumb may be null: the page is then shared without an image.
     */
    public static UMWeb createWeb(String url, String title, String description, UMImage thumb) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        if (thumb != null) {
            web.setThumb(thumb);
        }
        return web;
    }

    public static void shareWeb(Activity activity, SHARE_MEDIA platform, String title, String description, String url, UMImage thumb) {
        share(activity, platform, createWeb(url, title, description, thumb));
    }

    public static void share(Activity activity, SHARE_MEDIA platform, UMWeb web) {
        // The action is built and sent in one chain; share() returns nothing, so the listener is
        // the only place the outcome is seen.
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastHelper.toastSucceed("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // A null Throwable still yields the error toast, with an empty message
                        // part instead of the text null.
                        ToastHelper.toastError("分享失败：" + (t == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastHelper.toastDefault("分享已取消");
                    }
                })
                .share();
    }
}
