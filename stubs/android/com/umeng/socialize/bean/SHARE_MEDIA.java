package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng's SHARE_MEDIA (the UMeng share SDK is not served by any registry here): the
 * platforms a share or a third-party login can target.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
