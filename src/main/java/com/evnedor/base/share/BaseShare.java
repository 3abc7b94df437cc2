package com.evnedor.base.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lnr.android.base.framework.common.umeng.ShareMenu;
import com.lnr.android.base.framework.common.umeng.UMengShare;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The other version's share of a web page, through this version's UMeng share: oneShare() shows
 * the share menu, ShareFriends() sends the page to WeChat friends. context is an activity.
 */
public class BaseShare {
    private final Activity mActivity;
    private final UMWeb mWeb;

    public BaseShare(Context context, String title, String content, String url, String imageUrl, String type, String id) {
        mActivity = (Activity) context;
        mWeb = UMengShare.createWeb(url, title, content, TextUtils.isEmpty(imageUrl) ? null : new UMImage(context, imageUrl));
    }

    public void oneShare() {
        new ShareMenu(mActivity, mWeb).show();
    }

    public void ShareFriends() {
        UMengShare.share(mActivity, SHARE_MEDIA.WEIXIN, mWeb);
    }
}
