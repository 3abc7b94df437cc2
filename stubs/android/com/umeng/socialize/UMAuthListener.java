package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for UMeng's UMAuthListener: how a third-party login (UMShareAPI.getPlatformInfo) ends.
 * In this build it always ends in onError; nothing is ever authenticated.
 */
public interface UMAuthListener {
    /**
     * The action code passed with getPlatformInfo's callbacks.
     */
    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
