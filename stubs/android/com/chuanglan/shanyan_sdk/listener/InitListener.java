package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for ShanYan's InitListener (the ShanYan one-key login SDK is not served by any registry
 * here): the result of OneKeyLoginManager.init.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
