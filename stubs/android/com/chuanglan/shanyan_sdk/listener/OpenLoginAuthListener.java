package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for ShanYan's OpenLoginAuthListener: whether the one-key authorization page opened.
 */
public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
