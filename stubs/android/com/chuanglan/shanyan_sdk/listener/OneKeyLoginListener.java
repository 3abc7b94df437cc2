package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for ShanYan's OneKeyLoginListener: the user's action on the authorization page (result
 * carries the login token). Never called in this build, since the page never opens.
 */
public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
