package com.lnr.android.base.framework.common.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One entry of the share menu: the platform it shares to and the name shown for it.
 */
public class UmengAction {
    private final SHARE_MEDIA mType;
    private final String mName;

    public UmengAction(SHARE_MEDIA type, String name) {
        mType = type;
        mName = name;
    }

    public SHARE_MEDIA getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }
}
